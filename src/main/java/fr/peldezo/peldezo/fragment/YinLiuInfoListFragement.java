package fr.peldezo.peldezo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peldezo.data.content.SharedPreferencesImpl;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.bean.LeadZkBean;
import fr.peldezo.peldezo.databinding.ItemTopBottomBannerBinding;
import fr.peldezo.peldezo.genuine.feature.coupon.CouponDetailActivity;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonShoppingCenterActivity;
import fr.peldezo.peldezo.genuine.feature.menew.newuser.NewUserYqListActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestMyTestActivity;
import fr.peldezo.peldezo.genuine.feature.menew.sign.CouponActivity;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.BuildUtils;
import fr.peldezo.peldezo.genuine.utils.UrlUtils;
import fr.peldezo.peldezo.tabfragment.TabFragment;
import fr.peldezo.peldezo.util.CategoryAndIdUtil;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class YinLiuInfoListFragement extends NetWorkLazyFragment<ItemTopBottomBannerBinding> {

    // 类对象
    private LeadZkBean bean;
    /**
     * Created on the first redirect and reused for every later tap on this fragment.
     */
    private Navigator mNavigator;
    /**
     * Zero-based slot of this banner. It picks the colour scheme in initData and is sent one-based
     * as "info_num" and as the position argument to several Navigator calls.
     */
    private int position;

    /**
     * 构造方法
     */
    public YinLiuInfoListFragement() {
        // The inherited binding field that initData uses is typed by this class.
        super(ItemTopBottomBannerBinding.class);
    }

    /**
     * Build the fragment through this factory, because the bean is only ever set from the "bean"
     * argument read in initView, and initData reads bean directly.
     */
    public static YinLiuInfoListFragement newInstance(LeadZkBean bean, int position) {
        YinLiuInfoListFragement fragement = new YinLiuInfoListFragement();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putInt("position", position);
        fragement.setArguments(bundle);
        return fragement;
    }

    /**
     * 初始化view的布局
     */
    @Override
    protected void initView() {
        // Without arguments, bean stays null and position stays 0.
        if (getArguments() != null) {
            bean = (LeadZkBean) getArguments().getSerializable("bean");
            position = getArguments().getInt("position");
        }
    }

    /**
     * 获取binding
     */
    public ItemTopBottomBannerBinding getBinding() {
        return binding;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        super.initData();
        binding.vTipTv1.setText(bean.getTitle());
        binding.vTipTv2.setText(bean.getDescription());

        binding.infoNewsRl.setOnClickListener(view -> {
            // Read on each tap, so the link reflects the bean held when the user taps.
            String clickLink = bean.getClickLink();
            if (MyInfoFragment.checkUrl(clickLink)) {
                Bundle bundle = new Bundle();
                // The category and item id are both derived from the raw link, before any scheme
                // is added.
                bundle.putString("id", String.valueOf(bean.getId()));
                bundle.putString("category", new CategoryAndIdUtil().getCategory(bean.getClickLink()));
                bundle.putString("item_id", new CategoryAndIdUtil().getCategoryId(bean.getClickLink()));
                // One-based for analytics, so position 2 is logged as "3".
                bundle.putString("info_num", String.valueOf(position + 1));
                ((HomeActivity) requireActivity()).mEventLogger.logFirebase("click_information", bundle);
                // 跳转
                if (clickLink.startsWith("http://www.") || clickLink.startsWith("https://www.")) {
                    redirectActivity(bean.getClickLink());
                } else {
                    if (clickLink.startsWith("www.")) {
                        redirectActivity("https://" + clickLink);
                    } else if (clickLink.startsWith("https://") || clickLink.startsWith("http://")) {
                        redirectActivity(clickLink);
                    } else {
                        redirectActivity("https://www." + clickLink);
                    }
                }
                // Runs after the redirect has been started. It clears the application's
                // clicked-deal flag and calls putFirebaseListener on a freshly constructed
                // TabFragment.
                PeldezoApplication.getInstance().setClickedDeal(false);
                new TabFragment().putFirebaseListener();
            } else {
                // A link that fails checkUrl is neither logged nor opened.
                Toast.makeText(requireActivity(), "网址格式不正确", Toast.LENGTH_SHORT).show();
            }
        });
        // A position outside 0–4 keeps the layout's default background and text colours.
        switch (position) {
            case 0:
                binding.infoNewsRl.setBackground(getResources().getDrawable(R.drawable.new_banner_yellow));
                binding.vTipTv1.setTextColor(getResources().getColor(R.color.color_373422));
                binding.vTipTv2.setTextColor(getResources().getColor(R.color.color_887922));
                break;
            case 1:
                binding.infoNewsRl.setBackground(getResources().getDrawable(R.drawable.new_banner_purple));
                binding.vTipTv1.setTextColor(getResources().getColor(R.color.color_2F2237));
                binding.vTipTv2.setTextColor(getResources().getColor(R.color.color_632288));
                break;
            case 2:
                binding.infoNewsRl.setBackground(getResources().getDrawable(R.drawable.new_banner_red));
                binding.vTipTv1.setTextColor(getResources().getColor(R.color.color_37222B));
                binding.vTipTv2.setTextColor(getResources().getColor(R.color.color_783B50));
                break;
            case 3:
                binding.infoNewsRl.setBackground(getResources().getDrawable(R.drawable.new_banner_green));
                binding.vTipTv1.setTextColor(getResources().getColor(R.color.color_223722));
                binding.vTipTv2.setTextColor(getResources().getColor(R.color.color_3B783B));
                break;
            case 4:
                binding.infoNewsRl.setBackground(getResources().getDrawable(R.drawable.new_banner_blue));
                binding.vTipTv1.setTextColor(getResources().getColor(R.color.color_223237));
                binding.vTipTv2.setTextColor(getResources().getColor(R.color.color_226D88));
                break;
        }
    }

    /**
     * The first branch whose substring matches wins, so order decides the target. For example, a
     * link containing both "searchKey" and "deal" opens a search rather than a deal, and
     * "publicTestin" is tested before "testin/".
     */
    private void redirectActivity(final String link) {
        if (mNavigator == null)
            mNavigator = new Navigator();
        String keyWord;
        if (link.contains("searchKey")) {
            String decode;
            try {
                // The whole link is percent-decoded before the query values are read. Malformed
                // escapes make decode throw IllegalArgumentException, and the tap then does
                // nothing.
                decode = URLDecoder.decode(link, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return;
            }
            keyWord = getSearchKeyWord(decode, "searchKey");
            String category = getSearchKeyWord(decode, "category");
            if (category == null) {
                category = "";
            }
            // A category matching none of "article", "deal" or "treasure", or one that is missing,
            // produces no navigation.
            if (category.contains("article")) {
                mNavigator.search(requireActivity(), getString(R.string.nav_title_article), keyWord); // 搜索文章
            } else if (category.contains("deal")) {
                mNavigator.search(requireActivity(), getString(R.string.nav_title_info), keyWord); // 搜索资讯
            } else if (category.contains("treasure")) {
                mNavigator.search(requireActivity(), getString(R.string.nav_title_treasure), keyWord); // 搜索值测
            }
        } else if (link.contains("articleid")) { // 导流文章
            // getId reads the "articleid" query parameter as an int.
            int articleId = getId("articleid", link);
            mNavigator.article(requireActivity(), articleId, null, null, null);
        } else if (link.contains("deal")) { // 导流资讯
            if (link.contains("dealid")) { //  dealid
                int dealId = getId("dealid", link);
                // Both calls label the source "咨讯导流位" and pass the one-based position. Only the
                // "deal/topic" path uses infoBaicai.
                if (link.contains("deal/topic")) {
                    mNavigator.infoBaicai(requireActivity(), dealId, "咨讯导流位", position + 1, null);
                } else {
                    mNavigator.info(requireActivity(), dealId, "咨讯导流位", position + 1, null);
                }
            } else if (link.contains("deal/")) {
                // Everything after "deal/" is passed as a String id without parsing. For example,
                // ".../deal/123?x=1" passes "123?x=1".
                int dealIndex = link.indexOf("deal/");
                // The offset of 5 is the length of "deal/".
                String dealId = link.substring(dealIndex + 5);
                mNavigator.info(requireActivity(), dealId, "咨讯导流位", position + 1, null);
            } else {
                //进入webView
                mNavigator.externalWebView(requireActivity(), link);
            }
        } else if (link.contains("topicid")) { // 导流话题
            // The "click_topic_tag" event is logged with Type "information" before the topic
            // screen opens.
            int topicId = getId("topicid", link);
            Bundle bundle = new Bundle();
            bundle.putString("Type", "information");
            if (requireActivity() != null) {
                ((HomeActivity) requireActivity()).mEventLogger.logFirebase("click_topic_tag", bundle);
            }
            mNavigator.topic(requireActivity(), topicId, null);
        } else if (link.contains("treasure")) {
            String treasuresid;
            // The checks run from most to least specific. "treasure_article=" must come before the
            // bare "treasure_article" so the "=" is not left in the id. A link with none of these
            // markers opens in the web view.
            if (link.contains("treasure_article=")) {
                // split yields the text after the first marker and before any second one, so
                // "x?treasure_article=77&y=1" gives "77&y=1", which becomes 77 below.
                treasuresid = link.split("treasure_article=")[1];
            } else if (link.contains("treasuresid")) {
                treasuresid = link.split("treasuresid=")[1];
            } else if (link.contains("treasure_article")) {
                treasuresid = link.split("treasure_article")[1];
            } else if (link.split("treasures/").length > 1) {
                treasuresid = link.split("treasures/")[1];
            } else {
                mNavigator.externalWebView(requireActivity(), link);
                return;
            }
            // Any text after the id, such as a query string, is dropped before parsing.
            treasuresid = treasuresid.replaceFirst("\\D.*", "");
            mNavigator.treasure(requireActivity(), Integer.parseInt(treasuresid), "", null);
        } else if (link.contains("resale")) {
            String[] split = link.split("resale/");
            // A "resaleid=" link opens that listing. A link with no numeric id after "resale/"
            // restarts HomeActivity in a cleared task and hands the link to HomeActivity instead.
            if (link.contains("resaleid=")) {
                // The id comes from the "resaleid" query parameter.
                mNavigator.secondhand(requireActivity(), getId("resaleid", link), "咨讯导流位", null);
            } else if (split.length < 2 || !TextUtils.isDigitsOnly(split[1])) {
                Intent intent = new Intent(requireActivity(), HomeActivity.class);
                intent.putExtra("link", link);
                intent.putExtra("source", "咨讯导流位");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                // Example: ".../resale/42" splits into a second part "42", which passes
                // isDigitsOnly and opens listing 42.
                mNavigator.secondhand(requireActivity(), Integer.parseInt(split[1]), "咨讯导流位", null);
            }
        } else if (link.contains("epidemic")) {
            //进入webView
            mNavigator.externalWebView(requireActivity(), link);
        } else if (link.contains("publicTestin")) {
            // Only "myTestin" links are handled here. Any other "publicTestin" link produces no
            // navigation.
            if (link.contains("myTestin")) {
                // A non-empty stored token opens the user's own test list, and an empty one sends
                // the user to WXEntry instead.
                String token = new SharedPreferencesImpl(requireActivity()).getString("token", "");
                if (!token.isEmpty()){
                    Intent intent = new Intent();
                    intent.setClass(requireActivity(), PublicTestMyTestActivity.class);
                    startActivity(intent);
                }else {
                    new Navigator().WXEntry(requireActivity());
                }
            }
        } else if (link.contains("testin/")) {
            //跳到【公测详情】
            String id = link.split("testin/", -1)[1];//获取公测id
            // The id is the text between the first "testin/" and the next "testin/", or the end of
            // the link. It is passed with type "1" to the ARouter path.
            ARouter.getInstance().build("/app/public/test/PublicTestDetailsActivity").withString("id", String.valueOf(id)).withString("type", "1").navigation();
        } else if (link.contains("/invitation")) {
            // "/award" is checked before "/list", so a link containing both opens CouponActivity
            // with type "invite".
            if (link.contains("/award")) {//去往邀请美妙人我的邀请页面
                Intent intent = new Intent(requireActivity(), CouponActivity.class);
                intent.putExtra("type", "invite");
                startActivity(intent);
            } else if (link.contains("/list")) {//去往邀请美妙人邀请列表页面
                Intent intent = new Intent(requireActivity(), NewUserYqListActivity.class);
                startActivity(intent);
            } else {//去往邀请美妙人首页
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(requireActivity()).getString("user_id", ""))) {
                    bundle.putString("userId", PreferenceManager.getDefaultSharedPreferences(requireActivity()).getString("user_id", ""));
                }
                // The invitation home screen is opened through Navigator.newUser with only the
                // activity.
                mNavigator.newUser(requireActivity());
            }
        } else if (link.contains("couponDetail/")) {
            // The text after "couponDetail/" must be a plain decimal integer for Integer.parseInt.
            String id = link.split("couponDetail/")[1];
            // The source label and one-based position are passed along with the coupon id.
            Intent intent = CouponDetailActivity.getCallingIntent(requireActivity(), "咨讯导流位", Integer.parseInt(id), position + 1);
            startActivity(intent);
        } else if (URLUtil.isValidUrl(link)) {
            Intent intent2 = AmazonShoppingCenterActivity.getCallingIntent(requireActivity(), "咨讯导流位");
            // Beta builds accept a different first host for the Amazon group page. Both build
            // types accept the "de" and "uk" hosts.
            if (BuildUtils.isBeta()) {
                if (link.contains("https://wwwwebpreprod.ecentime.com/group/amazon")
                        || link.contains("https://de.ecentime.com/group/amazon")
                        || link.contains("https://uk.ecentime.com/group/amazon")) {
                    startActivity(intent2);
                } else {
                    // Valid URLs that are not an accepted Amazon group page open in the external
                    // web view.
                    mNavigator.externalWebView(requireActivity(), link);
                }
            } else {
                if (link.contains("https://www.ecentime.com/group/amazon")
                        || link.contains("https://de.ecentime.com/group/amazon")
                        || link.contains("https://uk.ecentime.com/group/amazon")) {
                    startActivity(intent2);
                } else {
                    mNavigator.externalWebView(requireActivity(), link);
                }
            }
        } else if (link.contains("group/amazon")) {
            // Only the "www" host opens the Amazon shopping centre natively, and any other host
            // opens the external web view.
            if (link.contains("www.ecentime.com/group/amazon")) {
                Intent intent3 = AmazonShoppingCenterActivity.getCallingIntent(requireActivity(), "咨讯导流位");
                startActivity(intent3);
            } else {
                mNavigator.externalWebView(requireActivity(), link);
            }
        } else {
            // Fallback for links that match no marker above and are not valid URLs.
            mNavigator.customTabWebView(requireActivity(), link);
        }
    }


    /**
     * 获取url中指定参数的值
     *
     * @param url 需要判断的url
     * @param key 参数名
     * @return 参数值
     */
    private String getSearchKeyWord(String url, String key) {

        // The result can be null when the key is absent. The caller then treats it as an empty
        // category.
        return UrlUtils.getQueryString(url, key);
    }

    /**
     * 获取导流链接中的ID
     *
     * @param key 需要判断的key类型
     * @param url 需要判断的url
     * @return 需要获取的ID
     */
    private int getId(String key, String url) {
        // Parses the named query parameter as a decimal int. A value that is not a valid int makes
        // Integer.parseInt throw NumberFormatException.
        return Integer.parseInt(UrlUtils.getQueryParameter(url, key));
    }

    /**
     * 重写方法，开启懒加载
     *
     * @return true
     */
    @Override
    protected boolean isLazyLoad() {
        // Opts this fragment into the base class's lazy mode, and the base class decides what that
        // defers.
        return true;
    }
}
