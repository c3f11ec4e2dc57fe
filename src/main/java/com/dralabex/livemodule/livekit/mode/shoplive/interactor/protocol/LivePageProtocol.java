/*
 * Declares the interactor calls that leave the live page, or open product detail, the cart or the
 * report page. Its enum lists the leave reasons, and each reason carries an integer code from 0 to
 * 11.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.interactor.protocol;

/**
 * 其它页面交互传递
 */

public interface LivePageProtocol {

	void interactPageLeave(LivePageLeaveType pageLeaveType);

	/**
	 * 离开直播间
	 *
	 * @param pageLeaveType 离开类型
	 * @param liveCloseIM   自定义关闭时是否发送IM （-1不发送，1发关闭IM）
	 */
	void interactPageLeave(LivePageLeaveType pageLeaveType, String liveCloseIM);


	void interactPageLeaveByDestroy();

	void interactPageToShopDetail(String lv_id, String goodsId, String shopId, boolean reSelectColor);

	void interactPageToShopCart();

	void interactPageToReport();


	public enum LivePageLeaveType {
		NORMAL_LEAVE(0),//正常切后台直接退出
		AUDIENCE_LEAVE(1),//主动调用退出房间接口退出
		MASTER_PREVIEW_LEAVE(2),//主播预览退出
		MASTER_OPEN_API_ERROR_LEAVE(3),//主播调用开播/检验接口异常退出
		MASTER_LIVING_FIRST_LEAVE(4),//主播开播中直接退出
		MASTER_LIVING_SECOND_LEAVE(5),//主播开播中，会根据开播时长弹框退出，预留。
		MASTER_LIVING_THIRD_LEAVE(6),//主播开播中，会根据开播时长弹框退出，预留。
		CREATE_OR_ENTER_ROOM_LEAVE(7),//主播创建房间或进入房间失败，导致退出。
		SYSTEM_AUDIENCE_LEAVE(8),//系统返回导致的观众退出直播间
		SYSTEM_MASTER_LEAVE(9),//系统返回导致的主播退出直播间
		LOGIN_OUT_LEAVE(10),//切换用户登录
        LIVING_DIRECTLY_LEAVE(11);//直播间活动直接离开（不需要弹框）


		/**
		 * Codes follow declaration order, so each one equals the constant's ordinal. For example,
		 * AUDIENCE_LEAVE is 1 and LIVING_DIRECTLY_LEAVE is 11.
		 */
		private int value;

		LivePageLeaveType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}


}
