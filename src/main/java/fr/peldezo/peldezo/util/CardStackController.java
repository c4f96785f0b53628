/*
 * Drives a swipeable stack whose adapter holds a window of at most three cards from fullList,
 * starting at currentIndex. swipeToNext animates the top card off, records it in historyStack,
 * then drops it from the adapter and appends the next card from fullList. swipeRightToRestore
 * steps back one card and rebuilds the window with a fly-in, and update rebuilds the window in
 * place. swipeInProgress is set when a swipe begins and cleared in a posted or end-of-animation
 * callback, so swipes requested meanwhile are ignored.
 */
package fr.peldezo.peldezo.util;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import fr.peldezo.peldezo.adapter.AIInfoCardAdapter;
import fr.peldezo.peldezo.bean.OrdinaryZkAiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * CardStackController：卡片堆叠控制器，用于管理卡片的滑动、展示状态与历史记录。
 *
 * <p><strong>功能简介：</strong></p>
 * <ul>
 *     <li>支持滑出卡片与恢复上一张卡片，管理卡片滑动的状态与对应的数据。</li>
 *     <li>实现卡片滑动的动画效果（透明度、位移、旋转等）。</li>
 *     <li>维护适配器中显示的最多 3 张卡片。</li>
 * </ul>
 */
public class CardStackController {

    private final List<OrdinaryZkAiBean> fullList;         // 完整的数据列表，用于加载数据
    private final AIInfoCardAdapter adapter;               // 绑定的适配器实例
    /**
     * Index in fullList of the top card; the adapter items mirror fullList from here through at
     * most two more entries.
     */
    private int currentIndex = 0;                          // 当前显示的起始卡片索引
    /**
     * Only its size matters to restore, which pops the last entry and rereads the cards from
     * fullList.
     */
    private final List<OrdinaryZkAiBean> historyStack = new ArrayList<>();   // 历史卡片堆栈
    private boolean swipeInProgress = false;               // 滑动动画状态标志
    /**
     * 构造函数：通过完整的数据列表和适配器创建控制器。
     *
     * @param fullList     完整的卡片数据列表。
     * @param adapter      绑定的卡片适配器。
     */
    public CardStackController(List<OrdinaryZkAiBean> fullList, AIInfoCardAdapter adapter) {
        // Kept by reference; the adapter's item list is filled with entries from this list.
        this.fullList = fullList;
        this.adapter = adapter;
    }

    /**
     * 获取当前是否处于滑动动画中。
     *
     * @return 如果当前处于滑动动画中返回 true，反之返回 false。
     */
    public boolean isSwipeInProgress() {
        return swipeInProgress;
    }

    /**
     * 将顶部卡片按指定方向滑出，记录历史并从完整列表补充下一张卡片。
     *
     * @param isToLeft true 向左滑出，false 向右滑出。
     */
    public void swipeToNext(boolean isToLeft) {
        // 防止动画重叠或无更多数据时不执行滑动
        if (swipeInProgress || currentIndex >= fullList.size() - 1) return;

        // Reached only when another card follows the top one, so the last card in fullList is
        // never swiped away.
        swipeInProgress = true;

        View topCardView = adapter.getCardViewForPosition(0); // 获取顶层卡片View
        // Without a view nothing is animated, so the flag is released here or every later swipe
        // would be blocked.
        if (topCardView == null) {
            swipeInProgress = false;
            return;
        }

        // 1. 记录历史（滑走前的卡片）
        historyStack.add(fullList.get(currentIndex));

        // 2. 更新当前索引
        currentIndex++;

        // 3. 计算横向位移（根据方向）
        float translationX = isToLeft
                ? -topCardView.getWidth() * 1.2f
                : topCardView.getWidth() * 1.2f;

        // 4. 动画结束后移除顶层卡片并刷新堆栈
        topCardView.animate()
                .translationX(translationX)
                .alpha(0f)
                .setDuration(300)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(() -> {
                    // Runs once the card is off screen; removing item 0 moves the other cards up
                    // one position.
                    adapter.getItems().remove(0);
                    adapter.notifyItemRemoved(0);

                    // currentIndex is already incremented here. Example: swiping from index 3 with
                    // window 3,4,5 gives currentIndex 4, items 4,5 (size 2), so nextIndex 6 fills
                    // the third slot; if fullList has only 6 entries, nothing is appended and two
                    // cards remain.
                    int nextIndex = currentIndex + adapter.getItems().size();
                    if (nextIndex < fullList.size()) {
                        adapter.getItems().add(fullList.get(nextIndex));
                        adapter.notifyItemInserted(adapter.getItems().size() - 1);
                    }

                    // 5. 调整剩余卡片的位置与旋转
                    animateCardStackShift();
                })
                .start();
    }

    /**
     * 更新卡片数据，刷新列表或处理其他相关操作。
     */
    public void update() {
        // Example: currentIndex 5 and 6 entries give end 6, so the window holds a single card.
        int end = Math.min(currentIndex + 3, fullList.size());
        List<OrdinaryZkAiBean> newData = fullList.subList(currentIndex, end);

        adapter.getItems().clear();
        adapter.getItems().addAll(newData);
        adapter.notifyItemRangeChanged(0, newData.size());

        // Posted so the rotation runs after the RecyclerView has bound the new items.
        adapter.getRecyclerView().post(() -> {
            adapter.applyRotationWithAnim(); // 带动画应用旋转
        });
    }

    /**
     * 获取当前显示的卡片索引。
     *
     * @return 当前显示的卡片索引。
     */
    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * 获取完整数据列表的总条数。
     *
     * @return 数据总条数。
     */
    public int getTotalCount() {
        return fullList.size();
    }

    /**
     * 通过滑动动画恢复上一个卡片。
     * 上一个卡片从左侧飞入并恢复到顶部位置。
     */
    public void swipeRightToRestore() {
        if (swipeInProgress || currentIndex <= 0 || historyStack.isEmpty()) return;

        // Set before the window is rebuilt so a swipe started during the fly-in is rejected.
        swipeInProgress = true;
        // 1. 回退索引并移除最上方的历史数据
        currentIndex--;
        if (!historyStack.isEmpty()) {
            historyStack.remove(historyStack.size() - 1);
        }
        // 2. 更新当前显示区：从 fullList 重新拉 3 个项目
        List<OrdinaryZkAiBean> newList = fullList.subList(currentIndex, Math.min(currentIndex + 3, fullList.size()));

        adapter.getItems().clear();
        adapter.getItems().addAll(newList);
        // Every position shifts by one card, so the whole list is rebound rather than one slot.
        adapter.notifyDataSetChanged();
        // 3. 创建飞入动画
        adapter.getRecyclerView().post(() -> {
            // Read after the posted rebind so the view for the new top card exists.
            View topCard = adapter.getCardViewForPosition(0);
            if (topCard != null) {
                // The card starts one full width to the left and fully transparent, then slides
                // and fades to its rest place.
                topCard.setTranslationX(-topCard.getWidth());
                topCard.setAlpha(0f);
                topCard.animate()
                        .translationX(0f)
                        .alpha(1f)
                        .setDuration(300)
                        .setInterpolator(new DecelerateInterpolator())
                        .withEndAction(() -> {
                            // The flag is released only after the fly-in ends, then the stack tilt
                            // is reapplied.
                            swipeInProgress = false;
                            adapter.applyRotationWithAnim();
                        })
                        .start();
            } else {
                // fallback: view 没初始化也别卡死
                swipeInProgress = false;
            }
        });
    }

    /**
     * 动态调整堆叠卡片的位置与旋转角度（用于恢复原顺序动画）。
     */
    private void animateCardStackShift() {
        // Posted so the loop sees the children laid out after the removal and insertion.
        adapter.getRecyclerView().post(() -> {
            for (int i = 0; i < adapter.getRecyclerView().getChildCount(); i++) {
                View child = adapter.getRecyclerView().getChildAt(i);
                if (child == null) continue;

                // Binding position picks the pose: position 0 upright, 1 tilted 5 degrees, 2
                // tilted -5 degrees, any other stays upright.
                int pos = adapter.getRecyclerView().getChildViewHolder(child).getBindingAdapterPosition();

                // Always 0, so every card slides back to the horizontal center.
                float tx = 0f;
                float rotation = 0f;

                switch (pos) {
                    case 0:
                        break;
                    case 1:
                        rotation = 5f;
                        break;
                    case 2:
                        rotation = -5f;
                        break;
                }

                // Centered pivot makes the tilt turn about the card's middle.
                child.setPivotX(child.getWidth() / 2f);
                child.setPivotY(child.getHeight() / 2f);

                child.setTranslationY(0f);
                child.animate()
                        .translationX(tx)
                        .rotation(rotation)
                        .setDuration(300)
                        .setInterpolator(new DecelerateInterpolator())
                        .start();
            }

            // Cleared as soon as the shift animations are started, not when they finish, so a new
            // swipe may begin while cards are still settling.
            swipeInProgress = false;
        });
    }
}
