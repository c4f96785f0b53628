/*
 * Holds typed references to the back button and PDF view of the activity_pdf_viewer layout, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind, which resolves both children and returns the finished binding. bind is public
 * and can also be called alone on a tree inflated elsewhere. The fields are final and set once in
 * the constructor, so a binding stays tied to the tree it was built from.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import fr.peldezo.peldezo.R;

/*
 * activity_pdf_viewer.xml 对应的 ViewBinding 类。
 */
public final class ActivityPdfViewerBinding implements ViewBinding {

    /** 根布局（即 activity_pdf_viewer.xml 最外层的 View，本例中是 LinearLayout） */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 返回按钮（对应布局里的 android:id="@+id/iv_back"）
     * 通过这个字段你可以直接访问并设置监听器，**不用** `findViewById`。
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * PDF 显示控件（android:id="@+id/pdfView"）。
     */
    @NonNull
    public final PDFView pdfView;

    // 构造方法只做赋值。
    private ActivityPdfViewerBinding(@NonNull LinearLayout rootView,
                                     @NonNull ImageView ivBack,
                                     @NonNull PDFView pdfView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.pdfView = pdfView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 只 inflate，不自动 addView 到任何父布局。
     */
    @NonNull
    public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 可以选择是否马上把布局 attach 到 parent。
     */
    @NonNull
    public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing parent lets the inflater take layout parameters from it, while the false flag
        // keeps the inflater from attaching. Attaching is left to the explicit addView below,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind 把已经 inflate 好的根 View 转成 **强类型** 的 Binding。
     * 这里会逐个查找控件，如果控件缺失就会抛异常。
     */
    @NonNull
    public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
        // Lookups run in field order, so when both views are absent the exception names iv_back,
        // the first one checked.
        int id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.pdfView;
        PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
        if (pdfView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root must itself be a LinearLayout; any other root type fails this cast even after
        // both children were found.
        return new ActivityPdfViewerBinding((LinearLayout) rootView, ivBack, pdfView);
    }
}
