/*
 * Shows the cart as a list of shops, each holding its own items, and lets the user either check
 * out the selected items or, in edit mode, delete them. Every reload goes through getList with
 * request type 100, and onSuccess rebuilds the list, which this activity and MyCarAdapter both
 * read and change through the select, isGray and canAll flags on the beans. status switches
 * between checkout mode (0) and edit mode (1), and the bottom button runs the checkout or del to
 * match. Adapters call back into checkSelect, changeNum and del. checkSelect and changeNum
 * recompute the total shown in tvAllMoney, and a successful delete reloads the list.
 */
package fr.peldezo.peldezo.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.MyXview;
import fr.peldezo.peldezo.view.SlideDelete;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 购物车
 */

public class MyCarActivity extends BaseBarNetActivity implements View.OnClickListener, XRecyclerView.LoadingListener {

    public MyXview rv;
    private TextView tvSelect;
    private TextView tvAllMoney;
    private TextView tvPay;
    private ProgressBar pb;
    private MyCarAdapter adapter;
    private ImageView ivSelect;
    /**
     * 是否全选，1是，0否
     */
    private int s_all;
    private LinearLayout llSelect;
    private LinearLayout llPrice;
    private LinearLayout llBottom;
    private TextView tvTp;
    private View views;
    private Intent intent;
    private TextView tvNosp;
    /**
     * 0 while the bottom button checks out, 1 in edit mode where it deletes; toggled by the edit
     * button.
     */
    private int status;
    public List<SlideDelete> deleteList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycar);
        ButterKnife.bind(this);
        setToolbarTitle("");
        rv = (MyXview) findViewById(R.id.rv);
        pb = (ProgressBar) findViewById(R.id.pb);
        // The header row is inflated without a parent and added to the list in initRv.
        views = getLayoutInflater().inflate(R.layout.car_head, null);
        tvTp = (TextView) views.findViewById(R.id.tvTp);
        // The header's tip text is stretched to the full screen width.
        tvTp.getLayoutParams().width = UIUtils.getScreenWidth(this);
        llPrice = (LinearLayout) findViewById(R.id.llPrice);
        llBottom = (LinearLayout) findViewById(R.id.llBottom);
        tvSelect = (TextView) findViewById(R.id.tvSelect);
        llSelect = (LinearLayout) findViewById(R.id.llSelectAll);
        ivSelect = (ImageView) findViewById(R.id.ivSelect);
        tvAllMoney = (TextView) findViewById(R.id.tvAllMoney);
        tvPay = (TextView) findViewById(R.id.tvPay);
        tvNosp = (TextView) findViewById(R.id.tvNoSp);

        // The select-all row is shown only in edit mode.
        llSelect.setVisibility(View.GONE);
        tvSelect.setOnClickListener(this);
        llSelect.setOnClickListener(this);
        tvPay.setOnClickListener(this);

        initRv();



        Bundle bundle = new Bundle();
        // String concatenation turns a missing from extra into the text null instead of a null
        // value.
        bundle.putString("category", getIntent().getStringExtra("from") + "");

        // The analytics event is sent only when mEventLogger is set.
        if (mEventLogger != null){
            mEventLogger.logFirebase("show_dg_mall_cart", bundle);
        }
    }

    private void initRv() {
        Constants.initXrecycleView(this, false, true, rv);
        rv.setLoadingListener(this);
        adapter = new MyCarAdapter(this);
        rv.setAdapter(adapter);
        rv.addHeaderView(views);
        // The cart loads once here, and onStart loads it again each time the screen becomes
        // visible.
        getList();
    }

    private void getList() {
        // Type 100 marks the reply as a full cart reload; the request carries no parameters.
        sendGetToken(ShopUtils.CarList, new String[]{}, new String[]{}, 100);
    }

    /**
     * The whole cart arrives in one request, so load-more has nothing to fetch.
     */
    @Override
    public void onLoadMore() {

    }

    /**
     * 判断是否是刷新操作
     */
    private boolean hasRefresh;

    @Override
    public void onRefresh() {
        hasRefresh = true;
        getList();
    }

    /**
     * Shops in the current cart; null until the first successful reload.
     */
    private List<CarBean> list;
    /**
     * Euro total of the selected items, derived in getAllPrice by dividing the summed integer
     * prices by 100.
     */
    private double allPrice = 0;

    @Override
    public void onSuccess(JSONObject obj, int type) {
        pb.setVisibility(View.GONE);
        //刷新头部
        if (type == 100 && hasRefresh) {
            // The refresh header is closed for every cart reload reply, before the failure check.
            hasRefresh = false;
            rv.refreshComplete();
        }
        // Any failure stops here, after the spinner and header are closed, and leaves the current
        // list on screen.
        if (ShopUtils.isFail(this, obj)) return;
        if (type == 100) {
            // The list is replaced below, so the total, the select-all flag and its icon are reset
            // to match.
            allPrice = 0;
            s_all = 0;
            ivSelect.setImageResource(R.drawable.un_sele);
            list = new ArrayList<>();
            if (obj.has("data")) {

                // The data array's JSON text is parsed into CarBean objects; a null result becomes
                // an empty list.
                list = new Gson().fromJson(obj.optString("data").toString(), new TypeToken<List<CarBean>>() {
                }.getType());
                if (list == null) {
                    list = new ArrayList<>();
                }
                // An empty cart hides the tip, the edit button and the bottom bar and shows the
                // no-goods text; this is only decided when the reply carries data.
                if (list.size() == 0) {
                    tvTp.setVisibility(View.GONE);
                    tvSelect.setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                    tvNosp.setVisibility(View.VISIBLE);
                } else {
                    tvTp.setVisibility(View.VISIBLE);
                    tvSelect.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.VISIBLE);
                    tvNosp.setVisibility(View.GONE);
                }
            }

            tvAllMoney.setText("€0.00");
            // A reload during edit mode sets canAll again on every shop and item, the same flags
            // the edit button sets, so shops stay selectable together.
            if (status == 1) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).canAll = true;
                    if (list.get(i).goods != null) {
                        for (int f = 0; f < list.get(i).goods.size(); f++) {
                            list.get(i).goods.get(f).canAll = true;
                        }
                    }
                }
            }
            adapter.setData(list);
        } else if (type == 2) {//删除
            Utils.showToast(this, "已删除");
            getList();
        }
    }


    @Override
    public void onFail(int type) {
        pb.setVisibility(View.GONE);
        // Only the cart reload closes the refresh header; failed change or delete requests just
        // hide the spinner.
        if (type == 100 && hasRefresh) {
            hasRefresh = false;
            rv.refreshComplete();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, so coming back from the order or shop
        // screen shows the current cart.
        getList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llSelectAll://全选
                // Select-all toggles every shop and every item in it, then the total is recomputed
                // from the new flags.
                if (s_all == 0) {
                    s_all = 1;
                    ivSelect.setImageResource(R.drawable.sele);
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).select = true;

                            if (list.get(i).goods != null) {
                                for (int f = 0; f < list.get(i).goods.size(); f++) {
                                    list.get(i).goods.get(f).select = true;
                                }
                            }
                        }
                        adapter.setData(list);
                    }
                } else {
                    s_all = 0;
                    ivSelect.setImageResource(R.drawable.un_sele);
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).select = false;

                            if (list.get(i).goods != null) {
                                for (int f = 0; f < list.get(i).goods.size(); f++) {
                                    list.get(i).goods.get(f).select = false;
                                }
                            }
                        }
                        adapter.setData(list);
                    }
                }
                getAllPrice();
                break;
            case R.id.tvPay://结算
                // There is nothing to pay for or delete in an empty or not-yet-loaded cart.
                if (list == null || list.size() == 0) {
                    Utils.showToast(this, "没有任何商品");
                    return;
                }
                if (status == 0) {
                    List<SecondCarBean> listObjs = new ArrayList<>();
                    int flag = 0;//是否有选中的商品
                    // position ends as the index of the last shop holding a selected item, and
                    // that shop's id and name go to the order screen; for example, items selected
                    // only in the shop at index 2 give position 2.
                    int position = 0;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).goods != null && list.get(i).goods.size() > 0) {

                            for (int k = 0; k < list.get(i).goods.size(); k++) {
                                if (list.get(i).goods.get(k).select) {
                                    flag = 1;
                                    listObjs.add(list.get(i).goods.get(k));
                                    position = i;
                                }
                            }
                        }
                    }
                    if (flag != 1) {
                        Utils.showToast(this, "请先选择产品哦");
                        return;
                    }
                    intent = new Intent(this, OrderDetailActivity.class);
                    intent.putExtra("id", list.get(position).id);
                    // The selected items travel as one Serializable list extra, so the list and
                    // each SecondCarBean in it must be serializable.
                    intent.putExtra("listobj", (Serializable) listObjs);
                    intent.putExtra("name", list.get(position).name + "");
                    startActivity(intent);
                } else {
                    // In edit mode the same button deletes every selected item.
                    del();
                }


                break;
            case R.id.tvSelect://编辑
                // Entering edit mode sets canAll everywhere so shops stop graying each other out,
                // swaps the button labels, and shows select-all in place of the total.
                if (status == 0) {
                    status = 1;
                    tvSelect.setText("完成");
                    tvPay.setText("删除");
                    llPrice.setVisibility(View.GONE);
                    llSelect.setVisibility(View.VISIBLE);
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).canAll = true;
                            // Like the select-all loops, these skip shops with no goods list.
                            if (list.get(i).goods != null) {
                                for (int f = 0; f < list.get(i).goods.size(); f++) {
                                    list.get(i).goods.get(f).canAll = true;
                                }
                            }
                        }
                        // Only the flags change, so a redraw of the existing list is enough.
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Leaving edit mode clears every select, gray and canAll flag, so the total
                    // starts again at zero.
                    allPrice = 0;
                    tvAllMoney.setText("€" + allPrice);

                    status = 0;
                    tvSelect.setText("编辑");
                    tvPay.setText("结算");
                    llPrice.setVisibility(View.VISIBLE);
                    llSelect.setVisibility(View.GONE);
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).isGray = false;
                            list.get(i).canAll = false;
                            list.get(i).select = false;
                            if (list.get(i).goods != null) {
                                for (int f = 0; f < list.get(i).goods.size(); f++) {
                                    list.get(i).goods.get(f).isGray = false;
                                    list.get(i).goods.get(f).canAll = false;
                                    list.get(i).goods.get(f).select = false;
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    /**
     * 判断当前有否全选
     */
    public void checkSelect(int position, boolean select) {
        // position is a shop index; a caller that passes -1, as MyCarAdapter does, skips the
        // per-shop part and only updates the select-all state and the total.
        if (select) {
            if (position >= 0 && list.size() > position) {
                //增加有全选状态
                //向下面增加
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).isGray = false;
                    } else {
                        list.get(i).isGray = true;
                    }
                }
                //判断下面的商品是否全选了
                List<SecondCarBean> listObj = list.get(position).goods;
                // The shop becomes selected only when each of its items is selected; for example,
                // with 2 of 3 items selected the shop stays unselected.
                if (listObj != null && listObj.size() > 0) {
                    boolean flagS = true;
                    for (int i = 0; i < listObj.size(); i++) {
                        if (!listObj.get(i).select) {
                            flagS = false;
                        }
                    }
                    if (flagS) {
                        list.get(position).select = true;
                        adapter.notifyDataSetChanged();
                    }
                }
                adapter.notifyDataSetChanged();
            }
            // On this path select-all is only switched on, once every shop is selected, and never
            // cleared.
            if (s_all == 0) {//判断当前有无全选
                boolean ifS = true;
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i).select) {
                        ifS = false;
                    }
                }
                if (ifS) {
                    s_all = 1;
                    ivSelect.setImageResource(R.drawable.sele);
                }
            }
        } else {
            if (position >= 0 && list.size() > position) {
                //去掉有全选状态
                //去掉下面的有全选状态
                boolean anyGoodSelected = false;
                // If the shop has no selected item left, every shop is ungrayed so selection can
                // start in any shop again.
                if (list.get(position).goods != null && list.get(position).goods.size() > 0) {
                    for (int i = 0; i < list.get(position).goods.size(); i++) {
                        if (list.get(position).goods.get(i).select) {
                            anyGoodSelected = true;
                        }
                    }
                }
                if (!anyGoodSelected) {//如果都没有选择的话，去掉灰色，没有灰色
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).isGray = false;
                    }
                    adapter.notifyDataSetChanged();
                }
                list.get(position).select = true;
                list.get(position).select = false;
                adapter.notifyDataSetChanged();
            }
            // Any deselection means not everything is selected, so select-all is cleared.
            if (s_all == 1) {
                s_all = 0;
                ivSelect.setImageResource(R.drawable.un_sele);
            }
        }
        getAllPrice();
    }

    /**
     * 修改数量
     */
    public void changeNum(String CartId, int num) {
        // The total is recomputed from each item's current num before the change is posted with
        // type 1.
        getAllPrice();
        sendPostToken(ShopUtils.ChangeNum + CartId, new String[]{"cartId", "num"}, new String[]{CartId, num + ""}, 1);
    }

    /**
     * 删除
     */
    public void del() {
        // Gathers cartIds of every selected item across all shops; with nothing selected no
        // request is sent.
        JSONArray jsonArray = new JSONArray();
        if (list != null&&list.size()>0) {
            for (int i = 0; i < list.size(); i++) {
                if(list.get(i).goods!=null&&list.get(i).goods.size()>0){
                    for (int k = 0; k < list.get(i).goods.size(); k++) {
                        if(list.get(i).goods.get(k).select){
                            jsonArray.put(list.get(i).goods.get(k).cartId);
                        }
                    }
                }

            }
        }
        if (jsonArray.length() == 0) {
            Utils.showToast(this, "请先选择产品哦");
            return;
        }
        // The cart ids go as a JSON array under ids, and the type 2 reply reloads the cart.
        sendPostTokenJson(ShopUtils.DelCar, "ids", jsonArray, 2);
    }

    /**
     * 删除一个
     */
    public void del(long id) {
        // Deletes one cart id directly without checking the selection; its reply takes the same
        // type 2 path.
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(id);
        sendPostTokenJson(ShopUtils.DelCar, "ids", jsonArray, 2);
    }

    private void getAllPrice() {
        allPrice = 0;
        // Sums promotePrice times quantity over the selected items of all shops, counting a
        // quantity of 0 as 1.
        int price = 0;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).goods != null && list.get(i).goods.size() > 0) {

                    for (int k = 0; k < list.get(i).goods.size(); k++) {
                        if (list.get(i).goods.get(k).select) {
                            int num = list.get(i).goods.get(k).num;
                            if (num == 0) {
                                num = 1;
                            }
                            // For example, selected items at 1250 with num 2 and at 399 with num 0
                            // give 2500 + 399 = 2899.
                            price += list.get(i).goods.get(k).promotePrice * num;
                        }
                    }
                }
            }
        }
        // Dividing by 100 turns 2899 into 28.99, which ShopUtils.formatDecimal formats and
        // parseDouble reads back.
        double total = (price + 0.0) / 100.0;
        // If formatting or parsing throws, allPrice stays 0 and the label keeps its previous text.
        try {
            allPrice = Double.parseDouble(ShopUtils.formatDecimal(total));
            tvAllMoney.setText("€" + allPrice);
        } catch (Exception e) {
        }
    }

}
