// Stand-in for recyclerview-animators (jp.wasabeef.recyclerview), not served here: an item
// animator that flips rows in and out about their bottom edge.
package jp.wasabeef.recyclerview.animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Added rows turn from -90 to 0 degrees round the X axis, removed rows from 0 to 90, pivoting on
 * their bottom edge, over the add / remove durations. Moves and changes are the default ones.
 */
public class FlipInBottomXAnimator extends DefaultItemAnimator {

    private final List<RecyclerView.ViewHolder> pendingAdds = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingRemoves = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> running = new ArrayList<>();

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        holder.itemView.setRotationX(-90f);
        pendingAdds.add(holder);
        return true;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        pendingRemoves.add(holder);
        return true;
    }

    /**
     * Removes and adds both start at once here, next to the default moves and changes. The
     * library's animator, built on its own base item animator, holds adds back until removals and
     * moves have run.
     */
    @Override
    public void runPendingAnimations() {
        for (RecyclerView.ViewHolder holder : pendingRemoves) {
            flip(holder, 90f, getRemoveDuration(), false);
        }
        for (RecyclerView.ViewHolder holder : pendingAdds) {
            flip(holder, 0f, getAddDuration(), true);
        }
        pendingRemoves.clear();
        pendingAdds.clear();
        super.runPendingAnimations();
    }

    private void flip(final RecyclerView.ViewHolder holder, float to, long duration, final boolean add) {
        final View view = holder.itemView;
        view.setPivotY(view.getHeight());
        view.setPivotX(view.getWidth() / 2f);
        running.add(holder);
        if (add) {
            dispatchAddStarting(holder);
        } else {
            dispatchRemoveStarting(holder);
        }
        view.animate().rotationX(to).setDuration(duration).setListener(new AnimatorListenerAdapter() {
            private boolean done;

            @Override
            public void onAnimationCancel(Animator animation) {
                finish();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }

            private void finish() {
                if (done) {
                    return;
                }
                done = true;
                view.animate().setListener(null);
                view.setRotationX(0f);
                running.remove(holder);
                if (add) {
                    dispatchAddFinished(holder);
                } else {
                    dispatchRemoveFinished(holder);
                }
                if (!isRunning()) {
                    dispatchAnimationsFinished();
                }
            }
        }).start();
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        item.itemView.animate().cancel();
        if (pendingAdds.remove(item)) {
            item.itemView.setRotationX(0f);
            dispatchAddFinished(item);
        }
        if (pendingRemoves.remove(item)) {
            dispatchRemoveFinished(item);
        }
        super.endAnimation(item);
    }

    @Override
    public void endAnimations() {
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdds)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemoves)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(running)) {
            holder.itemView.animate().cancel();
        }
        super.endAnimations();
    }

    @Override
    public boolean isRunning() {
        return !pendingAdds.isEmpty() || !pendingRemoves.isEmpty() || !running.isEmpty() || super.isRunning();
    }
}
