/*
 * Shows a centered dialog with a shop's coupon details: name, address, contact, info, a code image
 * loaded by Glide, and title lines split on "||". It also offers WeChat, WeChat Moments and a
 * generic share option. The constructor does all setup. It starts caching the cover image in
 * Volley at 500x500 so that onClick can later read it without waiting. It also builds desc, which
 * every share branch reuses as its text. onClick logs a Firebase event, shares, then dismisses.
 * createQRImage renders text into a black-and-white QR bitmap on its own.
 */
package fr.peldezo.peldezo.view;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.haodian.HdDetailActivity;
import fr.peldezo.peldezo.bean.HdBean;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ShareUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.VolleyManager;

import java.util.Hashtable;

public class YhqDialog extends Dialog implements View.OnClickListener {

    /**
     * Typed as HdDetailActivity rather than a plain Context because onClick reads its
     * mFirebaseAnalytics and eventLogger fields.
     */
    private HdDetailActivity context;
    private TextView tvTitle;
    private TextView tvPhone;
    private TextView tvPlace;
    private TextView tvContent;
    private LinearLayout llCancle;
    private LinearLayout llContent;
    private ImageView ivWx, ivMa, ivPyq, ivWb, ivQk;
    private Bundle params;
    private String shareUrl;
    private HdBean bean;
    /**
     * Newline-joined title pieces built in the constructor; it is the description text for all
     * three share channels.
     */
    private String desc;
    /**
     * Stays null until a click finds the cover image cached, and keeps its last value across
     * clicks.
     */
    private Bitmap bitmap;
    private String fmImg;
    private DoSomeThings mDoSomeThings;

    public interface DoSomeThings {
        void doThing();
    }

    public YhqDialog(final HdDetailActivity context, HdBean bean) {
        super(context, R.style.CustomProgressDialog);
        setContentView(R.layout.dialog_yhq);
        // Starts caching the cover image with a listener that ignores the result. onClick uses it
        // only if isCached finds this same URL at 500x500, so the sizes must stay in step.
        VolleyManager.get().getImageLoader().get(UIUtils.getHost(context) + bean.fmImg, new VolleyManager.EmptyImageListener(), 500, 500);
        this.context = context;
        this.bean = bean;
        //获得这个Dialog的window对象
        Window dialogWindow = getWindow();
        //在这个对象上得到它的属性对象
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //dialog的位置
        lp.gravity = Gravity.CENTER;
        // Dialog width is 11/15 of the screen, e.g. a 1080-pixel screen gives 792.
        dialogWindow.setLayout(UIUtils.getScreenWidth() * 11 / 15, ViewGroup.LayoutParams.WRAP_CONTENT);

        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvPhone = (TextView) findViewById(R.id.tvPhone);
        tvPlace = (TextView) findViewById(R.id.tvPlace);
        tvContent = (TextView) findViewById(R.id.tvContent);

        llCancle = (LinearLayout) findViewById(R.id.llCancle);
        llContent = (LinearLayout) findViewById(R.id.llContent);
        ivWx = (ImageView) findViewById(R.id.ivWx);
        ivMa = (ImageView) findViewById(R.id.ivMa);   //二维码
        ivPyq = (ImageView) findViewById(R.id.ivPyq);  //朋友圈
        ivWb = (ImageView) findViewById(R.id.ivWb);
        ivQk = (ImageView) findViewById(R.id.ivQk);

        //设置数据
        tvTitle.setText("" + bean.magazineName);
        tvPlace.setText("" + bean.address);
        tvPhone.setText("" + bean.contact);
        tvContent.setText("" + bean.info);
        // ivQk gets the dialog's width and a height of screenWidth*627/12285, e.g. 1080 gives 55
        // after integer division.
        ViewGroup.LayoutParams layoutParams = ivQk.getLayoutParams();
        layoutParams.width = UIUtils.getScreenWidth() * 11 / 15;
        layoutParams.height = UIUtils.getScreenWidth() * 627 / 12285;
        Glide.with(context).load(UIUtils.getHost(context) + bean.imgCode).centerCrop().into(ivMa);
        //设置title
        llContent.removeAllViews();
        // Concatenating with "" turns a null title into the text "null", which is why the else
        // branch compares against that string.
        String title = "" + bean.title;
        desc = "";
        if (title.contains("||")){
            // The regex [||] is a character class matching one '|', so "A||B" splits into "A", "",
            // "B". The empty middle piece is skipped, giving desc "A\nB" and two text rows.
            String[] split = title.split("[||]");
            for (int i = 0; i < split.length; i++) {
                if (TextUtils.isEmpty(split[i])) continue;
                if (i == 0) {
                    desc = split[0];
                }else{
                    desc = desc + "\n" + split[i];
                }
                // One item_content1 row is inflated per non-empty piece, so llContent shows each
                // title line separately.
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_content1, null);
                TextView tvText = (TextView) inflate.findViewById(R.id.tvText);
                tvText.setText(split[i] + "");
                llContent.addView(inflate);
            }
        }else{
            // A missing title adds no row and leaves desc empty.
            if (!title.equals("null")) {
                desc = title;
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_content1, null);
                TextView tvText = (TextView) inflate.findViewById(R.id.tvText);
                tvText.setText(title);
                llContent.addView(inflate);
            }
        }

        // Only these four views get this listener, matching the ids handled in onClick; ivMa and
        // ivQk do not respond to clicks.
        llCancle.setOnClickListener(this);
        ivWx.setOnClickListener(this);
        ivPyq.setOnClickListener(this);
        ivWb.setOnClickListener(this);

        setCancelable(true);  //按返回键可关闭
        setCanceledOnTouchOutside(true);  //点击外部可关闭
    }

    @Override
    public void onClick(View view) {
        // Each share branch logs Share_coupon with the shop name and channel only when the
        // activity and its analytics object exist. It then shares and closes the dialog.
        switch (view.getId()) {
            case R.id.llCancle:   //取消
                dismiss();
                break;
            case R.id.ivWx:    //微信
                if (context != null && context.mFirebaseAnalytics != null) {
                    params = new Bundle();
                    params.putString("shop_name", "" + bean.magazineName);
                    params.putString("channel_name", "wechat");
                    if (context.eventLogger != null)
                        context.eventLogger.logFirebase("Share_coupon",params);
                }

                // Rebuilds the same URL the constructor cached, so the isCached lookup matches. If
                // the image is not cached yet, the share goes out with whatever bitmap is held.
                fmImg = UIUtils.getHost(context) + bean.fmImg;
                if (VolleyManager.get().getImageLoader().isCached(fmImg, 500, 500)) {
                    bitmap = VolleyManager.get().getImageLoader().get(fmImg, new VolleyManager.EmptyImageListener(), 500, 500).getBitmap();
                }
                // A host containing "apipreprod" selects the preprod share base, and any other
                // host selects production. bean.linkUrl is appended to that base.
                shareUrl = UIUtils.getHost(context) + "";
                if (shareUrl.contains("apipreprod"))
                    shareUrl = "https://share-preprod.example";
                else
                    shareUrl = "https://share.example";
                ShareUtils.shareweixin(shareUrl + bean.linkUrl, bean.magazineName + "", desc + "", bitmap, context);
                dismiss();
                break;
            case R.id.ivPyq:  //朋友圈
                if (context != null && context.mFirebaseAnalytics != null) {
                    params = new Bundle();
                    params.putString("shop_name", "" + bean.magazineName);
                    params.putString("channel_name", "wechat_moment");
                    if (context.eventLogger != null)
                        context.eventLogger.logFirebase("Share_coupon",params);
                }
                fmImg = UIUtils.getHost(context) + bean.fmImg;
                if (VolleyManager.get().getImageLoader().isCached(fmImg, 500, 500)) {
                    bitmap = VolleyManager.get().getImageLoader().get(fmImg, new VolleyManager.EmptyImageListener(), 500, 500).getBitmap();
                }
                shareUrl = UIUtils.getHost(context) + "";
                if (shareUrl.contains("apipreprod"))
                    shareUrl = "https://share-preprod.example";
                else
                    shareUrl = "https://share.example";
                // Moments gets "name: desc" as its title, unlike the WeChat branch, which uses the
                // name alone.
                ShareUtils.shareweipyq(shareUrl + bean.linkUrl, bean.magazineName + ": " + desc, desc, bitmap, context);
                dismiss();
                break;
            case R.id.ivWb:   //微博
                if (context != null && context.mFirebaseAnalytics != null) {
                    params = new Bundle();
                    params.putString("shop_name", "" + bean.magazineName);
                    params.putString("channel_name", "weibo");
                    if (context.eventLogger != null)
                        context.eventLogger.logFirebase("Share_coupon",params);
                }
                // This branch hands the name, desc and the formatted share_text string to
                // Navigator.shareViaOtherApp instead of ShareUtils.
                Navigator.shareViaOtherApp(context, "分享", "" + bean.magazineName, desc, context.getString(R.string.share_text,bean.magazineName + "",""));
                dismiss();
                break;
        }
    }

    /**
     * 生成二维码图片
     *
     * @param text   要编码的文字
     * @param width  宽度
     * @param height 高度
     * @return 位图
     */
    public Bitmap createQRImage(String text, int width, int height) {
        try {
            // Returns null for null or empty text without calling the encoder.
            if (text == null || "".equals(text) || text.length() < 1) {
                return null;
            }
            QRCodeWriter writer = new QRCodeWriter();
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            // The UTF-8 hint lets non-ASCII text be encoded.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix martix = writer.encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are stored row by row at index y*width+x, e.g. with width 200, point (3,2)
            // lands at 403.
            int[] pixels = new int[width * height];
            // 逐个像素生成二维码图片，按行扫描
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (martix.get(x, y)) {
                        // Set modules become opaque black and the rest opaque white.
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }

                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            // A stride equal to width matches the row layout used when filling the array.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            // On an encoding failure the trace is printed and the method falls through to return
            // null.
            e.printStackTrace();
        }
        return null;
    }
}
