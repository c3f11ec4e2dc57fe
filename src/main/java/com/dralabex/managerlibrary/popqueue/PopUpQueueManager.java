/*
 * Keeps an ordered list of pop-up operations and hands ready ones to the registered PopUpCallBack
 * listeners. A caller inserts an operation by id and may let a PopUpRequestListener start loading
 * its data. The caller then calls sucToSetOperationData to attach that data and mark the operation
 * as waiting to show, optionally showing it at once. dismissOrErrorToRemoveOperation drops an
 * operation and can offer the new head of the list to the callbacks.
 */
package com.dralabex.managerlibrary.popqueue;

import com.dralabex.managerlibrary.popqueue.bean.PopUpOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 弹窗队列管理类
 */
public class PopUpQueueManager {
    private static PopUpQueueManager instance;
    /**
     * Copy-on-write, so the for-each loops below walk a snapshot, and a removal made during
     * iteration cannot throw.
     */
    private CopyOnWriteArrayList<PopUpOperation> operationQueue = new CopyOnWriteArrayList<>(); //同步的队列
    private List<PopUpCallBack> callBackList = new ArrayList<>();

    public static PopUpQueueManager getInstance() {
        // The null check sits inside the lock, so two threads cannot each create an instance.
        synchronized (PopUpQueueManager.class) {
            if (instance == null) {
                instance = new PopUpQueueManager();
            }
        }
        return instance;
    }

    public void addCallBack(PopUpCallBack back) {
        callBackList.add(back);
    }

    /**
     * 插入操作
     */
    public void insertOperation(long id, int pageFlag, int operationFlag) {
        PopUpOperation operation = new PopUpOperation();
        operation.setOpId(id);
        operation.setPageFlag(pageFlag);
        operation.setOpFlag(operationFlag);
        insertOperation(operation);
    }

    /**
     * 插入操作，带回调
     */
    public void insertOperation(long id, int pageFlag, int operationFlag, PopUpRequestListener popUpRequestListener) {
        PopUpOperation operation = new PopUpOperation();
        operation.setOpId(id);
        operation.setPageFlag(pageFlag);
        operation.setOpFlag(operationFlag);
        insertOperation(operation);
        // The operation is queued before the listener runs, so a synchronous reply through
        // sucToSetOperationData can already find it by id.
        if (popUpRequestListener != null) {
            popUpRequestListener.request(operation);
        }
    }

    /**
     * 成功赋值 并且执行弹窗
     */
    public void sucToSetOperationData(long id, Object popUpBean, boolean isShowNow) {
        // Ids are not checked for uniqueness on insert, so if ids repeat, only the first match in
        // queue order is updated.
        for (PopUpOperation operation : operationQueue) {
            if (operation.getOpId() == id) {
                operation.setPopUpBean(popUpBean);
                operation.setState(PopUpOperation.POP_WAIT_STATE_SHOW);
                //直接进入等待弹窗状态
                if (isShowNow) {
                    notifyToPop(operation);
                }
                break;
            }
        }
    }

    /**
     * 请求失败或者弹窗消失时，从队列中删除元素
     */
    public void dismissOrErrorToRemoveOperation(long id, boolean isPopNewPop) {
        // As above, only the first operation with this id is removed.
        for (PopUpOperation operation : operationQueue) {
            if (operation.getOpId() == id) {
                delOperation(operation, isPopNewPop);
                break;
            }
        }
    }

    /**
     * 插入操作
     */
    private void insertOperation(PopUpOperation operation) {
        operationQueue.add(operation);
    }

    /**
     * 删除操作
     */
    private void delOperation(PopUpOperation operation, boolean isPopNewPop) {
        // PopUpOperation does not override equals, so this removes that exact object.
        operationQueue.remove(operation);
        if (isPopNewPop) {
            progressNextOperation();
        }
    }

    /**
     * 通知所有回调进行弹窗
     */
    private void notifyToPop(PopUpOperation operation) {
        for (PopUpCallBack popUpCallBack : callBackList) {
            popUpCallBack.popUpToShow(operation);
        }
    }

    /**
     * 从队列中，获取下一个准备弹窗的
     */
    private void progressNextOperation() {
        //统一取队列中下标为0的操作
        if (operationQueue.size() > 0) {
            // Only the head is considered. With a queue of A (default state) and B (waiting),
            // dismissing with isPopNewPop shows nothing, because A still lacks its data.
            PopUpOperation popUpOperation = operationQueue.get(0);
            if (popUpOperation.getState() == PopUpOperation.POP_WAIT_STATE_SHOW) {
                notifyToPop(popUpOperation);
            }
        }
    }
}
