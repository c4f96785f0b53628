/*
 * Shows a list of titled tabs in which item 0 has its own holder type and every later item can be
 * long-pressed to enter sort mode and dragged to a new place. A long press starts an
 * ItemTouchHelper drag and restyles the visible rows for editing; after that, any touch on a later
 * row starts a drag at once. Drags reach onItemMove, which reorders the shared types list in place
 * and sets the move flag. allSelect and initSelect switch a mode that ignores clicks and shows
 * every later row's adjust icon; the change appears on the next bind.
 */
package fr.peldezo.peldezo.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.bean.TitleName;
import fr.peldezo.peldezo.helper.OnDragVHListener;
import fr.peldezo.peldezo.helper.OnItemMoveListener;

import java.util.Collections;
import java.util.List;

public class TabHeandAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {

    /**
     * Held by reference and reordered in place by onItemMove, so getDataList returns the caller's
     * own list in its new order; setDatas must run before the adapter is attached, since
     * getItemCount reads its size.
     */
    private       List<TitleName> types;
    private final ItemTouchHelper mItemTouchHelper;
    private       OnItemClickListener mOnItemClickListener;
    private       OnLongClickListener mOnLongClickListener;
    /**
     * For rows after the first this is compared with an item id, in binding and in
     * getSelectPosition; row 0 compares it with the position instead while isSelect is false.
     */
    private int select;

    private boolean statues = false;
    /**
     * Applies to row 0 alone, because the select loops never touch item 0's show flag; when true,
     * row 0 gets the bg_unclick_6 background and is not selected.
     */
    private boolean isSelect=false;


    public TabHeandAllAdapter(ItemTouchHelper mItemTouchHelper) {

        this.mItemTouchHelper = mItemTouchHelper;
    }

    public void setDatas(List<TitleName> typeBeans) {
        this.types = typeBeans;
    }

    public List<TitleName> getDataList() {
        return this.types;
    }

    public void setIsSelect(int isSelect) {
        select = isSelect;
    }
    @Override
    public int getItemCount() {
        return types.size();
    }


    /**
     * Clears both flags and hides the adjust icon on every later item; it changes data only, so
     * the caller must notify the adapter before rows redraw.
     */
    public void initSelect() {
        statues=false;
        for (int i = 0; i < getItemCount(); i++) {
            if (i==0) {
                isSelect = false;
            } else {
                types.get(i).setShow(false);
            }
        }

    }


    /**
     * Mirror of initSelect: sets both flags and shows the adjust icon on every later item, again
     * without notifying the adapter.
     */
    public void allSelect() {
        statues=true;
        for (int i = 0; i < getItemCount(); i++) {
            if (i == 0) {
                isSelect=true;
            } else {
                types.get(i).setShow(true);
            }
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is every row after the first; only these holders get the long-press and touch
        // listeners that start a drag.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tab_hand_all, parent, false);
            final ViewHolder holder = new ViewHolder(view);
            holder.vTvTitleName.setOnClickListener(v -> {
                if (!statues){
                    // getLayoutPosition is read at click time, so the position stays right after
                    // drags have moved the holder; the click listener must be set before any tap.
                    mOnItemClickListener.onClick(holder.getLayoutPosition());
                }

            });
            // The drag starts first, then the visible rows switch to sort mode and edit styling,
            // then the long-click listener, which must be set, gets the position.
            holder.vTvTitleName.setOnLongClickListener(v -> {
                mItemTouchHelper.startDrag(holder);
                startEditMode((RecyclerView) parent);
                mOnLongClickListener.onLongClickListener(v, holder.getLayoutPosition());
                return true;
            });
            // Once sort mode is on, touch down starts the drag without waiting for a long press;
            // returning false still lets click and long-click handling see the event.
            holder.vTvTitleName.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (getIsSort()) {
                        mItemTouchHelper.startDrag(holder);

                    }
                }
                return false;
            });
            return holder;
        } else if (viewType==2){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tab_hand_all, parent, false);
            ViewFirstHolder holder = new ViewFirstHolder(view);
            holder.vTvTitleName.setOnClickListener(v -> {
                if (!statues){
                    mOnItemClickListener.onClick(holder.getLayoutPosition());
                }
            });
            return holder;
        }
        return null;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TabHeandAllAdapter.ViewHolder) {
            final ViewHolder holder1 = (ViewHolder) holder;
            holder1.vTvTitleName.setText(types.get(position).getTitle());
            if (statues){
                holder1.vTvTitleName.setSelected(false);
            }else {
                holder1.vTvTitleName.setSelected(select == types.get(position).getId());
            }

            // INVISIBLE rather than GONE keeps the icon's space, so the title does not shift when
            // the icon toggles.
            if (types.get(position).isShow()) {
                holder1.vImageAdjust.setVisibility(View.VISIBLE);
            } else {
                holder1.vImageAdjust.setVisibility(View.INVISIBLE);
            }

        }else if(holder instanceof ViewFirstHolder){
            final ViewFirstHolder holder1= (ViewFirstHolder) holder;
            holder1.vTvTitleName.setText(types.get(position).getTitle());
            if (statues){
                holder1.vTvTitleName.setSelected(false);
            }else {
                holder1.vTvTitleName.setSelected(select == types.get(position).getId());
            }
            holder1.vImageAdjust.setVisibility(View.INVISIBLE);

            // isSelect overrides the selection set just above; when it is false, row 0 is selected
            // when select equals 0, a position check rather than an id check.
            if (isSelect){
                holder1.vTvTitleName.setBackgroundResource(R.drawable.bg_unclick_6);
                holder1.vTvTitleName.setSelected(false);

            }else {
                holder1.vTvTitleName.setBackgroundResource(R.drawable.article_selector_4);
                holder1.vTvTitleName.setSelected(select == position);

            }
        }
    }

    /**
     * Linear search for the first index whose id equals select; it returns 0 when nothing matches,
     * which looks the same as a match at index 0.
     */
    public int getSelectPosition(){
        int selectPosition=0;
        for (int i=0;i<types.size();i++){
            if (select==types.get(i).getId()){
                selectPosition=i;
                break;
            }
        }
        return selectPosition;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        setMove(true);
        // Adjacent swaps move the item one step at a time: moving from 1 to 4 swaps (1,2), (2,3),
        // (3,4), so the item lands at 4 and the old items 2 to 4 each move up one.
        if (fromPosition < toPosition) {
            //分别把中间所有的item的位置重新交换
            for (int i = fromPosition; i < toPosition ; i++) {
                Collections.swap(types, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(types, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);

    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnLongClickListener {
        void onLongClickListener(View view, int position);
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.mOnLongClickListener = onLongClickListener;
    }

    private boolean isSort = false;

    public void setIsSort(boolean isSort) {
        this.isSort = isSort;
    }

    private boolean getIsSort() {
        return isSort;
    }


    private boolean isMove = false;

    public boolean isMove() {
        return isMove;
    }

    public void setMove(boolean move) {
        isMove = move;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements OnDragVHListener {
        TextView vTvTitleName;
        ImageView vImageAdjust;


        ViewHolder(View view) {
            super(view);
            vTvTitleName = (TextView) view.findViewById(R.id.tv_title_name);
            vImageAdjust = (ImageView) view.findViewById(R.id.vImageAdjust);

        }

        @Override
        public void onItemSelected() {
            vTvTitleName.setBackgroundResource(R.drawable.article_selector_4);
            vTvTitleName.setSelected(false);
        }

        @Override
        public void onItemFinish() {
            vTvTitleName.setBackgroundResource(R.drawable.article_selector_4);
            vTvTitleName.setSelected(false);
        }
    }

    public static class ViewFirstHolder extends RecyclerView.ViewHolder implements OnDragVHListener {
        TextView vTvTitleName;
        ImageView vImageAdjust;


        ViewFirstHolder(View view) {
            super(view);
            vTvTitleName = (TextView) view.findViewById(R.id.tv_title_name);
            vImageAdjust = (ImageView) view.findViewById(R.id.vImageAdjust);

        }

        @Override
        public void onItemSelected() {
            vTvTitleName.setBackgroundResource(R.drawable.article_selector_4);
            vTvTitleName.setSelected(false);
        }

        @Override
        public void onItemFinish() {
            vTvTitleName.setBackgroundResource(R.drawable.article_selector_4);
            vTvTitleName.setSelected(false);
        }
    }



    /**
     * getChildCount counts attached rows only, so just the rows on screen are restyled here; rows
     * bound later take their look from onBindViewHolder.
     */
    private void startEditMode(RecyclerView recyclerView) {
        isSort = true;
        int visibleChildCount = recyclerView.getChildCount();
        for (int i = 0; i < visibleChildCount; i++) {
            View visibleView = recyclerView.getChildAt(i);
            // The child's adapter position gives its data index, whatever the scroll offset.
            int position = recyclerView.getChildAdapterPosition(visibleView);
            ImageView ivEdit =  visibleView.findViewById(R.id.vImageAdjust);
            TextView vTvTitleName =  visibleView.findViewById(R.id.tv_title_name);
            // Skips children without the adjust icon and children being removed, whose NO_POSITION
            // would be an invalid index into types.
            if (ivEdit!=null && position != RecyclerView.NO_POSITION) {
                vTvTitleName.setSelected(false);
                // The row whose title equals this string resource keeps its icon hidden and takes
                // the bg_unclick_6 background; every other row shows the icon.
                if (types.get(position).getTitle().equals(PeldezoApplication.getContext().getResources().getString(R.string.fragment_me_new_text_351))){
                    ivEdit.setVisibility(View.INVISIBLE);
                    vTvTitleName.setBackgroundResource(R.drawable.bg_unclick_6);
                }else {
                    ivEdit.setVisibility(View.VISIBLE);
                    vTvTitleName.setBackgroundResource(R.drawable.article_selector_4);


                }
            }
        }
    }
    @Override
    public int getItemViewType(int position) {
        if (position==0){
            return 2;
        }else {
            return 1;
        }
    }
}
