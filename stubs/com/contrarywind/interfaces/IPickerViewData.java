// Stand-in for Android-PickerView (com.contrarywind), not served here: text a wheel shows for an item.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
