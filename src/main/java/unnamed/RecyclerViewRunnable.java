/*
 * Runs one of two deferred RecyclerView jobs, chosen by the type passed in. Type 0 flushes pending
 * adapter updates once the first layout is done. Any other type starts the item animator's queued
 * removal, move, change and addition animations. Removals begin at once, moves and changes wait
 * for removals, and additions wait for the longest earlier phase. The posted-animator flag is
 * cleared at the end so the runner can be scheduled again.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * RecyclerViewRunnable 是一个实现 Runnable 接口的类，用于处理 RecyclerView 的异步操作。
 * 它通过 type 字段区分不同类型的操作（如布局请求和动画处理）。
 */
public final class RecyclerViewRunnable implements Runnable {
    public final int type; // 操作类型：0表示布局请求，其他表示动画处理
    public final RecyclerView recyclerView; // 引用的 RecyclerView 实例

    /**
     * 构造函数，初始化 RecyclerViewRunnable 实例。
     *
     * @param recyclerView 需要处理的 RecyclerView 实例
     * @param type         操作类型：0表示布局请求，其他表示动画处理
     */
    public RecyclerViewRunnable(RecyclerView recyclerView, int type) {
        super();
        this.type = type;
        this.recyclerView = recyclerView;
    }

    /**
     * 运行方法，根据 type 的值执行不同的操作。
     * - 当 type 为 0 时，处理布局请求。
     * - 当 type 不为 0 时，处理动画任务。
     */
    @Override
    public void run() {
        int currentType = this.type;
        RecyclerView recyclerView = this.recyclerView;
        switch (currentType) {
            case 0:
                // 首次布局已完成且当前没有布局请求时，处理挂起的更新
                if (recyclerView.mFirstLayoutComplete && !recyclerView.isLayoutRequested()) {
                    // A detached view only gets a layout request, and a suppressed layout is only
                    // marked as deferred. Otherwise the pending adapter updates are applied now.
                    if (!recyclerView.mIsAttached) {
                        recyclerView.requestLayout();
                    } else if (recyclerView.mLayoutSuppressed) {
                        recyclerView.mLayoutWasDefered = true;
                    } else {
                        recyclerView.consumePendingUpdateOperations();
                    }
                }
                return;
            default:
                // 获取动画实例
                RecyclerItemAnimator itemAnimator = (RecyclerItemAnimator) recyclerView.mItemAnimator;
                if (itemAnimator != null) {
                    // removeDuration is both the fade-out time of removed items and the delay that
                    // moves and changes wait for.
                    long duration = itemAnimator.removeDuration;
                    ArrayList arrayList = itemAnimator.pendingRemovals; // 待删除项列表
                    boolean isRemoveListEmpty = arrayList.isEmpty();

                    ArrayList arrayList2 = itemAnimator.pendingMoves; // 待移动项列表
                    boolean isMoveListEmpty = arrayList2.isEmpty();

                    ArrayList arrayList3 = itemAnimator.pendingChanges; // 待更改项列表
                    boolean isChangeListEmpty = arrayList3.isEmpty();

                    ArrayList arrayList4 = itemAnimator.pendingAdditions; // 待添加项列表
                    boolean isAddListEmpty = arrayList4.isEmpty();

                    // 如果所有列表都为空，则不执行任何动画
                    if (!isRemoveListEmpty || !isMoveListEmpty || !isAddListEmpty || !isChangeListEmpty) {
                        int i = 0;

                        // 处理删除动画
                        int size = arrayList.size();
                        // Each removed holder is tracked in removeAnimations and faded to alpha 0
                        // at once; an ItemAnimatorListener is attached to each fade.
                        while (i < size) {
                            RecyclerView.ViewHolder removedHolder = (RecyclerView.ViewHolder) arrayList.get(i);
                            i += 1;
                            View viewItemView = removedHolder.itemView;
                            ViewPropertyAnimator animate = viewItemView.animate();
                            itemAnimator.removeAnimations.add(removedHolder);
                            animate.setDuration(duration).alpha(0.0F).setListener(new ItemAnimatorListener(itemAnimator, removedHolder, animate, viewItemView)).start();
                        }
                        arrayList.clear();

                        // 处理移动动画
                        if (!isMoveListEmpty) {
                            // The pending moves are copied into a new batch before the pending
                            // list is cleared, so the runner keeps its own items while movesList
                            // tracks the running batch. Changes and additions use the same
                            // pattern.
                            ArrayList arrayList6 = new ArrayList();
                            arrayList6.addAll(arrayList2);
                            itemAnimator.movesList.add(arrayList6);
                            arrayList2.clear();
                            PendingAnimationRunner moveRunner = new PendingAnimationRunner(itemAnimator, arrayList6, 0);
                            // When removals are in flight, the move batch is posted on the first
                            // moved item's view to start after removeDuration, so items slide only
                            // after the others have faded. Without removals it runs immediately.
                            if (!isRemoveListEmpty) {
                                RecyclerView.ViewHolder movedHolder = ((MoveInfo) arrayList6.get(0)).holder;
                                View view = movedHolder.itemView;
                                WeakHashMap weakHashMap = ViewCompatStore.viewMap;
                                view.postOnAnimationDelayed(moveRunner, duration);
                            } else {
                                moveRunner.run();
                            }
                        }

                        // 处理更改动画
                        if (!isChangeListEmpty) {
                            ArrayList arrayList7 = new ArrayList();
                            arrayList7.addAll(arrayList3);
                            itemAnimator.changesList.add(arrayList7);
                            arrayList3.clear();
                            PendingAnimationRunner changeRunner = new PendingAnimationRunner(itemAnimator, arrayList7, 1);
                            // Changes follow the same rule as moves and wait removeDuration only
                            // when removals were queued.
                            if (!isRemoveListEmpty) {
                                RecyclerView.ViewHolder holder = ((ChangeInfo) arrayList7.get(0)).holder;
                                View view2 = holder.itemView;
                                WeakHashMap weakHashMap2 = ViewCompatStore.viewMap;
                                view2.postOnAnimationDelayed(changeRunner, duration);
                            } else {
                                changeRunner.run();
                            }
                        }

                        // 处理添加动画
                        if (!isAddListEmpty) {
                            ArrayList arrayList8 = new ArrayList();
                            arrayList8.addAll(arrayList4);
                            itemAnimator.additionsList.add(arrayList8);
                            arrayList4.clear();
                            PendingAnimationRunner addRunner = new PendingAnimationRunner(itemAnimator, arrayList8, 2);
                            if (isRemoveListEmpty && isMoveListEmpty && isChangeListEmpty) {
                                addRunner.run();
                            } else {
                                // Additions start after the removals plus the longer of the move
                                // and change phases. For example, removeDuration 120, moveDuration
                                // 250 and changeDuration 180 with all three queued gives 120 +
                                // max(250, 180) = 370 ms.
                                long moveDelay = 0;
                                long delay;
                                if (isRemoveListEmpty) {
                                    delay = 0;
                                } else {
                                    delay = duration;
                                }
                                if (!isMoveListEmpty) {
                                    moveDelay = itemAnimator.moveDuration;
                                }
                                long xFactor;
                                if (!isChangeListEmpty) {
                                    xFactor = itemAnimator.changeDuration;
                                } else {
                                    xFactor = 0;
                                }
                                long max = Math.max(moveDelay, xFactor);
                                View oView = ((RecyclerView.ViewHolder) arrayList8.get(0)).itemView;
                                WeakHashMap weakHashMap3 = ViewCompatStore.viewMap;
                                oView.postOnAnimationDelayed(addRunner, delay + max);
                            }
                        }
                    }
                }
                // Cleared on every pass through this branch, even with no animator or nothing
                // queued, so the RecyclerView can post this runner again.
                recyclerView.mPostedAnimatorRunner = false;
                return;
        }
    }
}
