package com.dralabex.managerlibrary.popqueue;

import static org.junit.Assert.assertEquals;

import com.dralabex.managerlibrary.popqueue.bean.PopUpOperation;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The pop-up queue shows pop-ups one at a time, in the order they were queued.
 */
public class PopUpQueueManagerTest {

    @Test
    public void showsQueuedPopUpsInOrderOneAfterAnother() {
        PopUpQueueManager manager = PopUpQueueManager.getInstance();
        List<Long> shown = new ArrayList<>();
        manager.addCallBack(operation -> shown.add(operation.getOpId()));

        List<Long> requested = new ArrayList<>();
        manager.insertOperation(101L, 1, 1, operation -> requested.add(operation.getOpId()));
        manager.insertOperation(102L, 1, 2);
        manager.insertOperation(103L, 1, 3);
        assertEquals("the data request starts when the operation is queued", 101L, (long) requested.get(0));

        // Data for the second and third arrives first: they wait, nothing is shown.
        manager.sucToSetOperationData(102L, "second", false);
        manager.sucToSetOperationData(103L, "third", false);
        assertEquals(0, shown.size());

        // The head's data arrives and is shown at once.
        manager.sucToSetOperationData(101L, "first", true);
        assertEquals(1, shown.size());
        assertEquals(101L, (long) shown.get(0));

        // Dismissing each one brings up the next in queue order.
        manager.dismissOrErrorToRemoveOperation(101L, true);
        manager.dismissOrErrorToRemoveOperation(102L, true);
        assertEquals(3, shown.size());
        assertEquals(102L, (long) shown.get(1));
        assertEquals(103L, (long) shown.get(2));

        // A failed request removes its entry without showing anything more.
        manager.insertOperation(104L, 1, 4);
        manager.dismissOrErrorToRemoveOperation(103L, true);
        assertEquals("the new head has no data yet, so it waits", 3, shown.size());
        manager.dismissOrErrorToRemoveOperation(104L, false);
        assertEquals(3, shown.size());
    }

    @Test
    public void waitingEntryIsNotShownBeforeItsDataArrives() {
        PopUpQueueManager manager = PopUpQueueManager.getInstance();
        List<PopUpOperation> shown = new ArrayList<>();
        manager.addCallBack(shown::add);
        manager.insertOperation(201L, 2, 1);
        manager.insertOperation(202L, 2, 1);
        manager.sucToSetOperationData(202L, "b", false);
        // Removing the head shows the next one, whose data is ready, with that data.
        manager.dismissOrErrorToRemoveOperation(201L, true);
        assertEquals(1, shown.size());
        assertEquals("b", shown.get(0).getPopUpBean());
        assertEquals(PopUpOperation.POP_WAIT_STATE_SHOW, shown.get(0).getState());
        manager.dismissOrErrorToRemoveOperation(202L, false);
    }
}
