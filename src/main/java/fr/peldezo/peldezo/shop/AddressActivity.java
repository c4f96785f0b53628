/*
 * Lists the user's saved addresses. onCreate binds the views, attaches an AddressAdapter to the
 * XRecyclerView and requests the addresses with the auth token as request type 1. onSuccess hides
 * the progress bar, stops if ShopUtils.isFail reports an error, parses the "data" field with Gson
 * into AddressBean objects, toggles the empty-state label and hands the list to the adapter.
 * onFail only hides the progress bar; choosing an entry is handled by the adapter.
 */
package fr.peldezo.peldezo.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.util.Constants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddressActivity extends BaseBarNetActivity{

    private XRecyclerView rv;

    private ProgressBar pb;
    private TextView tvNoAddress;
    private AddressAdapter adapter;
    private List<AddressBean> list ;

    @Override
    public void onSuccess(JSONObject data, int type) {
        pb.setVisibility(View.GONE);

        if(ShopUtils.isFail(this,data)){
            return;
        }

        // Type 1 matches the request sent by getAddress.
        if(type ==1){
            list = new ArrayList<>();

            // If the response has no "data" field, the adapter keeps its previous list and the
            // empty label is left unchanged.
            if(data.has("data")){
                Gson gson = new Gson();
                list =gson.fromJson(data.optString("data").toString(), new TypeToken<List<AddressBean>>() {}.getType());

                // Gson returns null for empty or JSON-null input. Replacing that with an empty
                // list keeps setData and getItemCount from receiving null.
                if (list ==null){
                    list =  new ArrayList<>();
                }

                if (list.size() ==0){
                    tvNoAddress.setVisibility(View.VISIBLE);
                }else{
                    tvNoAddress.setVisibility(View.GONE);
                }
                adapter.setData(list);
            }
        }
    }

    @Override
    public void onFail(int requestType) {
        pb.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        setToolbarTitle("");

        pb=  findViewById(R.id.pb);
        tvNoAddress =  findViewById(R.id.tvNoAddress);
        rv = findViewById(R.id.rv);
        Constants.initXrecycleView(this, false,false, rv);
        adapter = new AddressAdapter(this);
        rv.setAdapter(adapter);

        getAddress();
    }
    public void getAddress(){
        // No query parameters are sent; the final 1 tags the response so onSuccess can recognise
        // it.
        sendGetToken(ShopUtils.GetAddress, new String[]{}, new String[]{}, 1);
    }
}
