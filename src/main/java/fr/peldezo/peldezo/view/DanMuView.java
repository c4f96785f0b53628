package fr.peldezo.peldezo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import fr.peldezo.peldezo.bean.ChannelPoll;
import fr.peldezo.peldezo.databinding.ChannelDanmuItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrolling comments ("danmu"): each model (avatar + caption, channel_danmu_item) crosses the view
 * from right to left on one of `row` lanes; a new one starts every ITEM_INTERVAL_MS, the lanes
 * taking turns, and the models repeat while playing.
 */
public class DanMuView extends FrameLayout {

    private static final long ITEM_INTERVAL_MS = 800;
    private static final long CROSS_DURATION_MS = 6000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ChannelPoll> models = new ArrayList<>();
    private final List<Animator> running = new ArrayList<>();
    private int row = 1;
    private int next;
    private boolean playing;

    public DanMuView(Context context) {
        super(context);
    }

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanMuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRow(int row) {
        this.row = Math.max(1, row);
    }

    /**
     * @param autoPlay start playing at once; otherwise startPlay does
     */
    public void setModels(List<ChannelPoll> list, boolean autoPlay) {
        models.clear();
        if (list != null) {
            models.addAll(list);
        }
        next = 0;
        if (autoPlay) {
            startPlay();
        }
    }

    public void startPlay() {
        if (playing || models.isEmpty()) {
            return;
        }
        playing = true;
        handler.post(emitter);
    }

    public void stopPlay() {
        playing = false;
        handler.removeCallbacks(emitter);
        for (Animator animator : new ArrayList<>(running)) {
            animator.cancel();
        }
        running.clear();
        removeAllViews();
    }

    private final Runnable emitter = new Runnable() {
        @Override
        public void run() {
            if (!playing || models.isEmpty()) {
                playing = false;
                return;
            }
            int lane = next % row;
            addItem(models.get(next % models.size()), lane);
            next++;
            handler.postDelayed(this, ITEM_INTERVAL_MS);
        }
    };

    private void addItem(ChannelPoll model, int lane) {
        ChannelDanmuItemBinding item = ChannelDanmuItemBinding.inflate(LayoutInflater.from(getContext()), this, false);
        item.tvDanmuItem.setText(model.getTitle());
        if (model.getImageUrl() != null) {
            item.vHeadImg.setImageURI(Uri.parse(model.getImageUrl()));
        }
        View view = item.getRoot();
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int laneHeight = getHeight() / row;
        params.topMargin = laneHeight * lane;
        addView(view, params);
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, getWidth(), -view.getMeasuredWidth());
        animator.setDuration(CROSS_DURATION_MS);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running.remove(animation);
                removeView(view);
            }
        });
        running.add(animator);
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlay();
    }
}
