/*
 * Maps numeric category and discount ids to bundled icon drawables and sets the chosen one on an
 * ImageView. loadCp and loadZk each resolve one id through a switch and end with a single
 * setImageResource call. Ids without a case fall back to the shared qita drawable. Neither method
 * keeps state, so each call depends only on its arguments.
 */
package fr.peldezo.peldezo.adapter.guanzhu;

import android.widget.ImageView;

import fr.peldezo.peldezo.R;

public class GzUtils {
    // 按分类 id 设置对应的分类图标
    public static void loadCp(ImageView imageView, int cp) {
        // Several ids share an icon: 1611 and 1706 both give clothing, and 2 and 1709 both give
        // hfcz. For example, loadCp(view, 1709) shows hfcz and loadCp(view, 0) shows qita.
        int cz;
        switch (cp) {
            case 1610:
                cz = R.drawable.yjyp;
                break;
            case 1611:// 服饰
            case 1706: // 服饰
                cz = R.drawable.clothing;
                break;
            case 2:
            case 1709:
                cz = R.drawable.hfcz;
                break;
            case 1708: // 彩妆
                cz = R.drawable.caiz;
                break;
            case 1707:
                cz = R.drawable.xielv;
                break;
            case 4:
                cz = R.drawable.muying;
                break;
            case 3:
                cz = R.drawable.yybj;
                break;
            case 5:
                cz = R.drawable.jj_ry;
                break;
            case 6:
                cz = R.drawable.cwhc;
                break;
            case 7:
                cz = R.drawable.smdz;
                break;
            case 8:
                cz = R.drawable.hwyd;
                break;
            case 9:
                cz = R.drawable.lxjt;
                break;
            case 1125:
                cz = R.drawable.yyjr;
                break;
            case 1121:
                cz = R.drawable.crqq;
                break;
            case 1124:
                cz = R.drawable.yscg;
                break;
            case 1122:
                cz = R.drawable.spls;
                break;
            case 1123:
                cz = R.drawable.hdzl;
                break;
            case 1120:
                cz = R.drawable.txwl;
                break;
            case 1119:
                cz = R.drawable.yxdm;
                break;
            case 1117:
                cz = R.drawable.xsxq;
                break;
            case 1116:
                cz = R.drawable.yfhf;
                break;
            case 1115:
                cz = R.drawable.xbps;
                break;
            case 1118:
                cz = R.drawable.ghyq;
                break;
            default:
                cz = R.drawable.qita;
                break;
        }
        // Runs once after the switch, so every id, known or not, sets an image and replaces
        // whatever the view held before.
        imageView.setImageResource(cz);
    }

    // 按折扣分类 id 设置对应的图标
    public static void loadZk(ImageView imageView, int zk) {
        int cz;
        // Only 55 to 61 and 1722 have their own icons. For example, loadZk(view, 59) shows rmzk
        // and loadZk(view, 62) falls through to qita.
        switch (zk) {
            case 56:
                cz = R.drawable.xpsd;
                break;
            case 57:
                cz = R.drawable.zjgs;
                break;
            case 60:
                cz = R.drawable.zhyt;
                break;
            case 58:
                cz = R.drawable.xssc;
                break;
            case 59:
                cz = R.drawable.rmzk;
                break;
            case 61:
                cz = R.drawable.cjhd;
                break;
            case 55:
                cz = R.drawable.sdj;
                break;
            case 1722:
                cz = R.drawable.syfl;
                break;
            default:
                cz = R.drawable.qita;
                break;
        }
        // The same fallback drawable as loadCp, so an unknown id looks alike in both methods.
        imageView.setImageResource(cz);
    }
}
