/*
 * Lets the user edit the name and price of one ImageList item passed in the launching intent and
 * previews its picture at a quarter of the screen width. On confirm, with both fields non-empty,
 * the edits are written back into that same object, which is posted in an EditShopEvent together
 * with the incoming type. GoodTextExitActivity is then opened and this screen closes.
 */
package fr.peldezo.peldezo.genuine.feature.menew.article;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.entity.res.ImageList;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.treasure.event.EditShopEvent;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.GlideUtils;

public class ShopMessageAddActivity extends BaseActivity {
    private static final String TAG = "ExchangeShopActivity";

    private Toolbar mToolbar;
    private TextView toolbar_back;
    private TextView toolbar_Complete;
    private TextView toolbar_title;

    private EditText mtvshopName;
    private EditText mtvshopPrice;
    private ImageView mpicture;

    private int mScreenWidth;
    private ImageList Image;
    private int mType = 0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An instance launched with FLAG_ACTIVITY_CLEAR_TOP is asked to close, but finish() does
        // not return early, so the rest of the setup still runs.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            finish();
        }
        setContentView(R.layout.activity_article_shop_message_add);
        initView();
    }

    private void initView() {
        // The extras must hold a serializable ImageList under "Image"; "type" falls back to 0 when
        // absent and is passed on unchanged in the EditShopEvent.
        Bundle bundle = getIntent().getExtras();
        mScreenWidth  = UIUtils.getScreenWidth(this);
        Image = (ImageList) bundle.getSerializable("Image");
        mType = bundle.getInt("type",0);


        mToolbar = findViewById(R.id.toolbar);
        toolbar_back = findViewById(R.id.toolbar_back);
        toolbar_Complete = findViewById(R.id.toolbar_Complete);
        toolbar_title = findViewById(R.id.toolbar_title);

        mpicture = findViewById(R.id.picture);
        mtvshopName = findViewById(R.id.tvshopName);
        mtvshopPrice = findViewById(R.id.tvshopPrice);


        mtvshopName.setText(Image.getName());;
        mtvshopPrice.setText(Image.getPrice());

        // Glide loads whatever getStatus() returns as the image source, and the callback sizes the
        // ImageView so the bitmap keeps its aspect ratio.
        Glide.with(this).load(Image.getStatus()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                Bitmap bitmap = GlideUtils.drawableToBitmap(resource);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Integer arithmetic: on a 1080 px wide screen the view is 270 px wide, and an
                // 800x600 bitmap gives 270*600/800 = 202 px high, with the fraction dropped.
                int screenWidthTemp = mScreenWidth / 4;
                int viewHeight = screenWidthTemp * height / width;
                ViewGroup.LayoutParams layoutParams = mpicture.getLayoutParams();
                layoutParams.height = viewHeight;
                layoutParams.width = screenWidthTemp;
                mpicture.setImageBitmap(bitmap);
            }
        });
        toolbar_back.setOnClickListener(v-> {

                 finish();

        });
        toolbar_Complete.setOnClickListener(v-> {
            // Name is checked before price, so with both empty only the fragment_me_new_text_601
            // message shows; a field holding only spaces counts as filled.
            if (!mtvshopName.getText().toString().equals("")) {
                if (!mtvshopPrice.getText().toString().equals("")) {
                    // Both setters run before the post, so subscribers receive the object already
                    // holding the new name and price.
                    Image.setName(mtvshopName.getText().toString());
                    Image.setPrice(mtvshopPrice.getText().toString());
                    BusProvider.get().post(new EditShopEvent(Image, mType));

                    // CLEAR_TOP removes any activities above an existing GoodTextExitActivity in
                    // the task before it is shown.
                    Intent intent = new Intent();
                    intent.setClass(this, GoodTextExitActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.fragment_me_new_text_603), Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(this, getResources().getString(R.string.fragment_me_new_text_601), Toast.LENGTH_SHORT).show();
            }
        });

        mToolbar.setNavigationOnClickListener(v -> {

        finish();

    });




    }


    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
     finish();


    }
}
