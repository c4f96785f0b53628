package fr.peldezo.peldezo.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import fr.peldezo.peldezo.shop.DgSendshopActivity;

/**
 * Before a Moments share of a product: WeChat only takes pictures from the album, so the pictures
 * are saved first; confirming starts DgSendshopActivity.shareShop (save, then open WeChat).
 */
public class ShareTipsDialog extends AlertDialog {

    public ShareTipsDialog(Context context) {
        super(context);
        setTitle("温馨提示");
        setMessage("由于微信限制，需先将图片保存到相册，再打开朋友圈选择图片发布");
        setButton(DialogInterface.BUTTON_POSITIVE, "打开朋友圈", (dialog, which) -> {
            if (context instanceof DgSendshopActivity) {
                ((DgSendshopActivity) context).shareShop();
            }
            dismiss();
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }
}
