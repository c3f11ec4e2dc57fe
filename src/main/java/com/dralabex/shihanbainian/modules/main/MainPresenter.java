/*
 * Concrete main-screen presenter that adds nothing to the contract's presenter.
 */
package com.dralabex.shihanbainian.modules.main;

public class MainPresenter extends MainContract.Presenter {


}
