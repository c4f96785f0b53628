/*
 * Runs the invite and new-user task screen: it loads the invite state from the server, shows one
 * of three layouts, and lets the user claim gifts, copy the invite code or share an invite link.
 * onCreate creates NewUserPresent with this activity as its UI, injects the remaining
 * dependencies, asks MeNewPresenter for the local user and calls initView, which reads host and
 * token and wires every click listener. Each onResume calls InviteDetail; its result reaches
 * OnInviteDetail, which stores the bean and hands it to showDetail. The claim buttons disable
 * themselves before calling the presenter, and its result callbacks change the stored bean and
 * call showDetail again. host, token, newUserbean and mModel are shared by all of these paths.
 */
package fr.peldezo.peldezo.genuine.feature.menew.newuser;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.AutoPollAdapter;
import fr.peldezo.peldezo.bean.NewUserBean;
import fr.peldezo.peldezo.bean.SignBean;
import fr.peldezo.peldezo.databinding.ActivityNewUserBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewContract;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewPresenter;
import fr.peldezo.peldezo.genuine.feature.menew.sign.CouponActivity;
import fr.peldezo.peldezo.genuine.feature.menew.sign.SigninActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.event.HomePageRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.WeiXinShareManager;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.view.AutoPollRecyclerView;
import fr.peldezo.peldezo.view.NoDoubleClickListener;
import fr.peldezo.peldezo.view.RollPagerView;
import fr.peldezo.peldezo.view.YfqNewUserDialog;
import fr.peldezo.peldezo.view.YfqNewUserFinishDialog;
import fr.peldezo.peldezo.view.YfqNewUserWelcomeDialog;
import fr.peldezo.peldezo.view.YfqNewUserYqDialog;
import fr.peldezo.peldezo.view.hintview.ColorPointHintView;
import fr.peldezo.peldezo.view.hintview.LoopPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for two presenters: NewUserPresent, created directly with this activity as its
 * UI, and the injected MeNewPresenter, whose only result kept here is the user model passed to
 * showUser.
 */
public class NewUserActivity extends BaseActivity implements NewUserUI, MeNewContract.View {
    /**
     * Carousel looked up in initView and given a MyPageAdapter whose list starts empty.
     */
    private RollPagerView banner;
    private static final String TAG = "NewUserActivity";
    /**
     * Created in onCreate before injection. Its callbacks (OnInviteDetail, GetBarrage and the
     * claim results) are what feed newUserbean and the layout.
     */
    NewUserPresent presenter;
    /**
     * Base address read from the "save" preferences, with an empty default. It is joined directly
     * to relative paths such as "api/award/sign/details", and it is also passed to every presenter
     * request.
     */
    private String host;
    /**
     * Read from a different store than host (SharedPreferencesImpl, key "token") and sent as the
     * Authorization header. When it is empty, the sign button does nothing.
     */
    private String token;
    /**
     * The last invite detail received. It is null until the first OnInviteDetail, so the invite
     * buttons check for null. The result callbacks and showGold change its status and gift fields
     * in place before calling showDetail again.
     */
    private NewUserBean newUserbean;
    /**
     * Filled by showUser after getLocalMe. saveModelShow reads its coin, exp, level and signToday
     * when opening the sign-in screen.
     */
    private MeUserBean mModel;
    private ActivityNewUserBinding binding;
    /**
     * Auto-scroll timing chosen in GetBarrage from the number of entries. It starts at 0 and keeps
     * its earlier value when the list has exactly one entry.
     */
    private long mDuration;

    /**
     * These three fields are filled by the UserComponent inject call in onCreate. They are null
     * before that call.
     */
    @Inject
    MeNewPresenter mMeNewPresenter;
    @Inject
    WeiXinShareManager mWeiXinShareManager;
    @Inject
    ISharedPreferences mPreferences;

    /**
     * Builds the intent that opens this screen. The extras bundle is empty, so the activity needs
     * no arguments.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, NewUserActivity.class);
        Bundle extras = new Bundle();
        intent.putExtras(extras);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be created before initView, because initView ends with presenter.GetBarrage.
        presenter = new NewUserPresent(this);
        // Injection has to come before the next lines, which use mMeNewPresenter. Until this call
        // every @Inject field is null.
        UserComponent.Initializer.init(getApplicationComponent(), getActivityModule()).inject(this);
        mMeNewPresenter.subscribe(this);
        bindPresenter(mMeNewPresenter);
        // Asks for the locally cached user. It comes back through showUser, and that is how mModel
        // gets the values the sign flow needs.
        mMeNewPresenter.getLocalMe();
        // Reads host and token. Because this runs in onCreate, the first onResume already has both
        // values to send.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for the invite detail on every resume. Coming back from the coupon, sign-in or
        // invited-list screen therefore redraws the page from fresh server data.
        presenter.InviteDetail(host, token);
    }

    /**
     * 新人界面
     */
    private void initView() {
        SharedPreferences preferences = getSharedPreferences("save", Context.MODE_PRIVATE);
        host = preferences.getString("host", "");
        ISharedPreferences sharedPreferences = new SharedPreferencesImpl(this);
        token = sharedPreferences.getString("token", "");
        mNavigator = new Navigator();
        banner = findViewById(R.id.banner);
        MyPageAdapter adapter = new MyPageAdapter(banner);
        banner.setAdapter(adapter);
        // Placeholder counter showing 0 of 3 tasks. showDetail replaces it with the real task
        // count when the status is neither 0 nor 1.
        binding.vNewUserTaskNumTv.setText("（" + "0" + "/" + 3 + "）");

        // The sign task first fetches the sign details and only then opens the sign-in screen, all
        // inside saveModelShow. It is skipped while token is empty.
        binding.vToDoSignTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!TextUtils.isEmpty(token)) {
                    saveModelShow(token);
                }
            }
        });
        // Stores isPreviewApp as true, posts a HomePageRefreshEvent for whatever listens on the
        // default bus, and closes this screen.
        binding.vToBrowseAppTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mPreferences.putBoolean("isPreviewApp", true);
                EventBus.getDefault().post(new HomePageRefreshEvent());
                finish();
            }
        });
        // Same as the browse task but without setting the preview flag. It only posts the refresh
        // event and finishes.
        binding.vToDiscountMessageTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                EventBus.getDefault().post(new HomePageRefreshEvent());
                finish();
            }
        });
        binding.toolbarCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        // Opens CouponActivity with type "invite" so that screen knows it was opened from here.
        binding.btTicket.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(NewUserActivity.this, CouponActivity.class);
                intent.putExtra("type", "invite");
                startActivity(intent);
            }
        });

        // Copies the button's own text. In status 0, showDetail writes the invite code into that
        // text.
        binding.btCodeCopy.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                copy(binding.btCodeCopy.getText().toString());
            }
        });
        // Made unclickable before the request so a second tap cannot send another claim. The
        // answer arrives in newUserReciveResult.
        binding.btReceive.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                binding.btReceive.setClickable(false);
                presenter.newUserReciveGift(host, token);
            }
        });
        binding.btYqUserList.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(NewUserActivity.this, NewUserYqListActivity.class));
            }
        });
        binding.gzBt.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                new YfqNewUserDialog(NewUserActivity.this).show();
            }
        });
        binding.btEdit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                new YfqNewUserYqDialog(NewUserActivity.this, token).show();
            }
        });
        // When inviteButton is 0 this button shares the invite link. Any other value claims the
        // weekly gift: the button is disabled first, and weekReciveResult then sets getGift to 1,
        // so showDetail keeps it unclickable.
        binding.newUserBtYq.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (newUserbean != null) {
                    if (newUserbean.getInviteButton() == 0) {
                        weixinShare();
                    } else {
                        binding.newUserBtYq.setClickable(false);
                        presenter.weekReciveGift(host, token);
                    }
                }
            }
        });
        // Same rule as newUserBtYq. This copy is the one shown in the status-0 layout.
        binding.oldUserBtYq.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (newUserbean != null) {
                    if (newUserbean.getInviteButton() == 0) {
                        weixinShare();
                    } else {
                        binding.oldUserBtYq.setClickable(false);
                        presenter.weekReciveGift(host, token);
                    }
                }
            }
        });
        //点击第一位邀请用户
        binding.iv1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (binding.addIcon1.getVisibility() == View.VISIBLE) {
                    weixinShare();
                }
            }
        });
        // Like iv1, each of the six avatar slots shares the invite only while its add icon is
        // visible. showDetail shows that icon only on slots with no invited user, so a tap on a
        // filled slot does nothing.
        binding.iv2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (binding.addIcon2.getVisibility() == View.VISIBLE) {
                    weixinShare();
                }
            }
        });
        binding.iv3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (binding.addIcon3.getVisibility() == View.VISIBLE) {
                    weixinShare();
                }
            }
        });
        binding.iv4.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (binding.addIcon4.getVisibility() == View.VISIBLE) {
                    weixinShare();
                }
            }
        });
        binding.iv5.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (binding.addIcon5.getVisibility() == View.VISIBLE) {
                    weixinShare();
                }
            }
        });
        binding.iv6.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (binding.addIcon6.getVisibility() == View.VISIBLE) {
                    weixinShare();
                }
            }
        });
        // Switches the app bar between opaque white and transparent as the page scrolls. The
        // threshold is uiLl's top minus the value convertDpToPx returns for 40. For example, with
        // that value 120 and uiLl at 600, a scrollY of 481 turns the bar white and 480 leaves it
        // transparent.
        binding.layoutScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > (binding.uiLl.getTop() - UIUtils.convertDpToPx(NewUserActivity.this, 40))) {
                    binding.appbar.setBackgroundColor(Color.parseColor("#ffffff"));

                } else {
                    binding.appbar.setBackgroundColor(Color.parseColor("#00ffffff"));
                }
            }
        });

        // Loads the scrolling message strip. It needs only host, and the list comes back through
        // GetBarrage.
        presenter.GetBarrage(host);
    }

    /**
     * Sends a GET for the sign details with the token and the current language type as headers.
     * The tag lets onDestroy cancel it. Only a non-empty body with a "data" key goes on: it stores
     * the modelShow value as a string under "ModelShow", then opens the sign-in screen with the
     * values from mModel. Malformed JSON is printed and ignored.
     */
    private void saveModelShow(String token) {
        OkGo.<String>get(host + "api/award/sign/details")
                .tag("new_user_sign_details")
                .headers("Authorization", token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final String body = response.body();
                        if (!TextUtils.isEmpty(body)) {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                if (jsonObject.has("data")) {
                                    Gson gson = new Gson();
                                    SignBean bean = gson.fromJson(jsonObject.optString("data"), SignBean.class);
                                    mPreferences.putString("ModelShow", bean.getModelShow() + "");
                                    // Opens SigninActivity expecting a result under request code
                                    // 10012, passing the user's coin, exp, level and signToday
                                    // from mModel.
                                    startActivityForResult(SigninActivity.getCallingIntent(NewUserActivity.this, mModel.getCoin(), mModel.getExp(), mModel.getLevel(), mModel.signToday), 10012);
                                }
                            } catch (JSONException exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                });
    }


    @Override
    public void GetBarrage(ArrayList<String> list) {
        if (list.size() > 0) {
            if (list.size() > 1 && list.size() <= 3) {
                mDuration = 15;
            } else if (list.size() > 3 && list.size() <= 6) {
                mDuration = 9;
            } else if (list.size() > 6) {
                mDuration = 3;
            }
            // timeAutoPoll is a static field, so it is set before the adapter is attached and
            // start() is called, and every AutoPollRecyclerView sees the new value.
            AutoPollRecyclerView.timeAutoPoll = mDuration;
            AutoPollAdapter autoPollAdapter = new AutoPollAdapter(this, list);
            binding.vAutoPollRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.vAutoPollRecyclerView.setAdapter(autoPollAdapter);
            binding.vAutoPollRecyclerView.start();
        }
    }

    @Override
    public void OnInviteDetail(NewUserBean newUserbean) {
        this.newUserbean = newUserbean;
        String bgImg = newUserbean.getBgImg();
        // Loaded with the application context, so the request follows the application's lifecycle
        // rather than this activity's. The drawable is set as the background once it is ready.
        Glide.with(getApplicationContext()).load(bgImg).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                binding.ivBg.setBackgroundDrawable(resource);
            }
        });
        if (newUserbean.getPrizeResult() == 0) {
            if (newUserbean.getPrizeCount() > 0) {
                showReciveSuccess(String.format(getResources().getString(R.string.fragment_me_new_text_571), newUserbean.getPrizeCount()));
            }
        } else if (newUserbean.getPrizeResult() == 1) {
            showReciveFail();
        }
        showDetail(this.newUserbean);
    }

    @Override
    public void newUserReciveResult(String message, int code) {
        newUserbean.setStatus(0);
        showDetail(newUserbean);
        if (code == 0) {
            new YfqNewUserFinishDialog(this).show();
        }
        if (code == 1) {
            showReciveFail();
        } else {
            ToastUtils.showShort(this, message);
        }
    }

    @Override
    public void weekReciveResult(String message, int code) {
        newUserbean.setGetGift(1);
        showDetail(this.newUserbean);
        if (code == 0) {
            showReciveSuccess(String.format(getResources().getString(R.string.fragment_me_new_text_571), 1));
        } else if (code == 1) {
            showReciveFail();
        } else if (code == 2) {
            ToastUtils.showShort(this, message);
        }
    }

    /**
     * Chooses a layout from status: 0 is the old-user view, 1 is the new-user edit view, and any
     * other value is the task view. Each branch sets the same twelve views, so nothing from an
     * earlier state is left showing. It then sets the invite button state and fills the avatar
     * slots, which lets callers change one field and call it again.
     */
    public void showDetail(NewUserBean bean) {
        if (bean.getStatus() == 0) {
            // Within status 0, inviteButton 0 shows the invite-code block and any other value
            // shows the finished block.
            if (bean.getInviteButton() == 0) {
                binding.oldFinishLl.setVisibility(View.GONE);
                binding.oldCodeLl.setVisibility(View.VISIBLE);

            } else {
                binding.oldFinishLl.setVisibility(View.VISIBLE);
                binding.oldCodeLl.setVisibility(View.GONE);
            }
            binding.taskFinishLl.setVisibility(View.GONE);
            binding.taskDoingLl.setVisibility(View.GONE);
            binding.newUserEditLl.setVisibility(View.GONE);
            binding.newUserTaskLl.setVisibility(View.GONE);
            binding.newUserProgressBg.setVisibility(View.GONE);
            binding.newUserProgress.setVisibility(View.GONE);
            binding.newUserBtYq.setVisibility(View.GONE);
            binding.oldUserBtYq.setVisibility(View.VISIBLE);
            binding.oldProgressBg.setVisibility(View.VISIBLE);
            binding.ivProgress.setVisibility(View.VISIBLE);
            // The invite code goes into the copy button's text. That text is what the copy handler
            // reads back.
            binding.btCodeCopy.setText(bean.getInviteCode());
        } else if (bean.getStatus() == 1) {
            binding.oldCodeLl.setVisibility(View.GONE);
            binding.oldFinishLl.setVisibility(View.GONE);
            binding.taskFinishLl.setVisibility(View.GONE);
            binding.taskDoingLl.setVisibility(View.GONE);
            binding.newUserEditLl.setVisibility(View.VISIBLE);
            binding.newUserTaskLl.setVisibility(View.GONE);
            binding.newUserProgressBg.setVisibility(View.VISIBLE);
            binding.newUserProgress.setVisibility(View.VISIBLE);
            binding.newUserBtYq.setVisibility(View.VISIBLE);
            binding.oldUserBtYq.setVisibility(View.GONE);
            binding.oldProgressBg.setVisibility(View.GONE);
            binding.ivProgress.setVisibility(View.GONE);
        } else {
            // A taskButton of 1 shows the all-tasks-finished block. Any other value shows the
            // in-progress block.
            if (bean.getTaskButton() == 1) {
                binding.taskFinishLl.setVisibility(View.VISIBLE);
                binding.taskDoingLl.setVisibility(View.GONE);
            } else {
                binding.taskFinishLl.setVisibility(View.GONE);
                binding.taskDoingLl.setVisibility(View.VISIBLE);
            }
            binding.oldCodeLl.setVisibility(View.GONE);
            binding.oldFinishLl.setVisibility(View.GONE);
            binding.newUserEditLl.setVisibility(View.GONE);
            binding.newUserTaskLl.setVisibility(View.VISIBLE);
            binding.newUserProgressBg.setVisibility(View.VISIBLE);
            binding.newUserProgress.setVisibility(View.VISIBLE);
            binding.newUserBtYq.setVisibility(View.VISIBLE);
            binding.oldUserBtYq.setVisibility(View.GONE);
            binding.oldProgressBg.setVisibility(View.GONE);
            binding.ivProgress.setVisibility(View.GONE);
            binding.vNewUserTaskNumTv.setText("（" + bean.getTaskCount() + "/" + 3 + "）");
            // Reads the field rather than the parameter. Every caller in this class passes that
            // same field, so the two are equal. At three or more tasks, all three task buttons are
            // marked done without looking at the task list.
            if (newUserbean.getTaskCount() >= 3) {
                binding.vToDoSignTv.setSelected(true);
                binding.vToDoSignTv.setClickable(false);
                binding.vToDoSignTv.setText(getResources().getString(R.string.fragment_me_new_text_569));
                binding.vToBrowseAppTv.setSelected(true);
                binding.vToBrowseAppTv.setClickable(false);
                binding.vToBrowseAppTv.setText(getResources().getString(R.string.fragment_me_new_text_569));
                binding.vToDiscountMessageTv.setSelected(true);
                binding.vToDiscountMessageTv.setClickable(false);
                binding.vToDiscountMessageTv.setText(getResources().getString(R.string.fragment_me_new_text_569));
            } else {
                // Each task is matched by comparing its name with a localized string.
                // sign_title_message drives the sign button, text_573 drives the browse button,
                // and any other name drives the discount-message button. Status 0 leaves a task
                // open (unselected, clickable) and any other status marks it done. A task missing
                // from the list leaves its button as it was.
                for (NewUserBean.TaskListBean item : bean.getTaskList()) {
                    if (item.getName().equals(getResources().getString(R.string.sign_title_message))) {
                        if (item.getStatus() == 0) {
                            binding.vToDoSignTv.setSelected(false);
                            binding.vToDoSignTv.setClickable(true);
                            binding.vToDoSignTv.setText(getResources().getString(R.string.fragment_me_new_text_572));
                        } else {
                            binding.vToDoSignTv.setSelected(true);
                            binding.vToDoSignTv.setClickable(false);
                            binding.vToDoSignTv.setText(getResources().getString(R.string.fragment_me_new_text_569));
                        }
                    } else if (item.getName().equals(getResources().getString(R.string.fragment_me_new_text_573))) {
                        if (item.getStatus() == 0) {
                            binding.vToBrowseAppTv.setSelected(false);
                            binding.vToBrowseAppTv.setClickable(true);
                            binding.vToBrowseAppTv.setText(getResources().getString(R.string.fragment_me_new_text_574));
                        } else {
                            binding.vToBrowseAppTv.setSelected(true);
                            binding.vToBrowseAppTv.setClickable(false);
                            binding.vToBrowseAppTv.setText(getResources().getString(R.string.fragment_me_new_text_569));
                        }
                    } else {
                        if (item.getStatus() == 0) {
                            binding.vToDiscountMessageTv.setSelected(false);
                            binding.vToDiscountMessageTv.setClickable(true);
                            binding.vToDiscountMessageTv.setText(getResources().getString(R.string.fragment_me_new_text_570));
                        } else {
                            binding.vToDiscountMessageTv.setSelected(true);
                            binding.vToDiscountMessageTv.setClickable(false);
                            binding.vToDiscountMessageTv.setText(getResources().getString(R.string.fragment_me_new_text_569));
                        }
                    }
                }
            }
        }
        // On these two buttons, selected means active and clickable. That is the reverse of the
        // task buttons above, where selected means done. When no gift has been taken yet, the text
        // depends on inviteButton and then on inviteLeve.
        if (bean.getGetGift() == 0) {
            if (bean.getInviteButton() == 0) {
                binding.oldUserBtYq.setText(getResources().getString(R.string.fragment_me_new_text_575));
                binding.oldUserBtYq.setSelected(true);
                binding.oldUserBtYq.setClickable(true);
                binding.newUserBtYq.setText(getResources().getString(R.string.fragment_me_new_text_576));
            } else {
                if (bean.getInviteLeve() == 0) {
                    binding.oldUserBtYq.setText(getResources().getString(R.string.fragment_me_new_text_577));
                    binding.oldUserBtYq.setSelected(true);
                    binding.oldUserBtYq.setClickable(true);
                    binding.newUserBtYq.setText(getResources().getString(R.string.fragment_me_new_text_577));
                } else {
                    binding.oldUserBtYq.setText(getResources().getString(R.string.fragment_me_new_text_578));
                    binding.oldUserBtYq.setSelected(true);
                    binding.oldUserBtYq.setClickable(true);
                    binding.newUserBtYq.setText(getResources().getString(R.string.fragment_me_new_text_578));
                }
            }
            binding.newUserBtYq.setSelected(true);
            binding.newUserBtYq.setClickable(true);
        } else {
            binding.oldUserBtYq.setText(getResources().getString(R.string.fragment_me_new_text_579));
            binding.oldUserBtYq.setSelected(false);
            binding.oldUserBtYq.setClickable(false);

            binding.newUserBtYq.setText(getResources().getString(R.string.fragment_me_new_text_579));
            binding.newUserBtYq.setSelected(false);
            binding.newUserBtYq.setClickable(false);
        }
        // When inviteLeve is 0, slots 1 and 2 show fixed yellow placeholders without add icons,
        // and invited users fill slots 3–6 from list indexes 0–3. With two users, iv3 and iv4 get
        // avatars, while iv5 and iv6 turn grey and show add icons. Users beyond the available
        // slots are not shown.
        if (bean.getInviteLeve() == 0) {
            binding.tvYqFirst.setVisibility(View.VISIBLE);
            FrescoUtils.loadImageFromResource(binding.iv1, R.drawable.user_yellow);
            binding.addIcon1.setVisibility(View.GONE);
            FrescoUtils.loadImageFromResource(binding.iv2, R.drawable.user_yellow);
            binding.addIcon2.setVisibility(View.GONE);
            for (int i = 0; i < 4; i++) {
                if (bean.getUserDTOList().size() > i) {
                    switch (i) {
                        case 0:
                            FrescoUtils.loadImageFromUrl(binding.iv3, bean.getUserDTOList().get(i).getAvatarImage());
                            binding.addIcon3.setVisibility(View.GONE);
                            break;
                        case 1:
                            FrescoUtils.loadImageFromUrl(binding.iv4, bean.getUserDTOList().get(i).getAvatarImage());
                            binding.addIcon4.setVisibility(View.GONE);
                            break;
                        case 2:
                            FrescoUtils.loadImageFromUrl(binding.iv5, bean.getUserDTOList().get(i).getAvatarImage());
                            binding.addIcon5.setVisibility(View.GONE);
                            break;
                        case 3:
                            FrescoUtils.loadImageFromUrl(binding.iv6, bean.getUserDTOList().get(i).getAvatarImage());
                            binding.addIcon6.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    switch (i) {
                        case 0:
                            FrescoUtils.loadImageFromResource(binding.iv3, R.drawable.user_grey);
                            binding.addIcon3.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            FrescoUtils.loadImageFromResource(binding.iv4, R.drawable.user_grey);
                            binding.addIcon4.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            FrescoUtils.loadImageFromResource(binding.iv5, R.drawable.user_grey);
                            binding.addIcon5.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            FrescoUtils.loadImageFromResource(binding.iv6, R.drawable.user_grey);
                            binding.addIcon6.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        } else {
            binding.tvYqFirst.setVisibility(View.GONE);
            // Otherwise all six slots come from the list in order. With four users, iv1–iv4 show
            // avatars and iv5–iv6 are grey with add icons.
            for (int i = 0; i < 6; i++) {
                if (bean.getUserDTOList().size() > i) {
                    switch (i) {
                        case 0:
                            FrescoUtils.loadImageFromUrl(binding.iv1, bean.getUserDTOList().get(i).getAvatarImage());
                            binding.addIcon1.setVisibility(View.GONE);
                            break;
                        case 1:
                            FrescoUtils.loadImageFromUrl(binding.iv2, bean.getUserDTOList().get(i).getAvatarImage());
                            binding.addIcon2.setVisibility(View.GONE);
                            break;
                        case 2:
                            FrescoUtils.loadImageFromUrl(binding.iv3, bean.getUserDTOList().get(i).getAvatarImage());
                            binding.addIcon3.setVisibility(View.GONE);
                            break;
                        case 3:
                            FrescoUtils.loadImageFromUrl(binding.iv4, bean.getUserDTOList().get(i).getAvatarImage());
                            binding.addIcon4.setVisibility(View.GONE);
                            break;
                        case 4:
                            FrescoUtils.loadImageFromUrl(binding.iv5, bean.getUserDTOList().get(i).getAvatarImage());
                            binding.addIcon5.setVisibility(View.GONE);
                            break;
                        case 5:
                            FrescoUtils.loadImageFromUrl(binding.iv6, bean.getUserDTOList().get(i).getAvatarImage());
                            binding.addIcon6.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    switch (i) {
                        case 0:
                            FrescoUtils.loadImageFromResource(binding.iv1, R.drawable.user_grey);
                            binding.addIcon1.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            FrescoUtils.loadImageFromResource(binding.iv2, R.drawable.user_grey);
                            binding.addIcon2.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            FrescoUtils.loadImageFromResource(binding.iv3, R.drawable.user_grey);
                            binding.addIcon3.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            FrescoUtils.loadImageFromResource(binding.iv4, R.drawable.user_grey);
                            binding.addIcon4.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            FrescoUtils.loadImageFromResource(binding.iv5, R.drawable.user_grey);
                            binding.addIcon5.setVisibility(View.VISIBLE);
                            break;
                        case 5:
                            FrescoUtils.loadImageFromResource(binding.iv6, R.drawable.user_grey);
                            binding.addIcon6.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void showUser(MeUserBean model) {
        this.mModel = model;
    }

    @Override
    public void updateNotif() {

    }

    @Override
    public void clearUser() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void startLoginActivity() {

    }

    /**
     * Looping carousel adapter. getRealCount reports the size of its own list, so the carousel
     * shows no pages until setData supplies URLs.
     */
    private class MyPageAdapter extends LoopPagerAdapter {

        private List<String> list = new ArrayList<>();

        public MyPageAdapter(RollPagerView rollPagerView) {
            super(rollPagerView);
        }

        /**
         * Keeps the caller's list reference and notifies the pager so it rebuilds its pages.
         */
        public void setData(List<String> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .error(R.drawable.bg_write_5_line_white)
                    .placeholder(R.drawable.bg_write_5_line_white)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            options = options.transform(new GlideRoundTransform(5));
            Glide.with(NewUserActivity.this)
                    .load("" + list.get(position))
                    .apply(options)
                    .into(imageView);
            return imageView;
        }

        @Override
        public int getRealCount() {
            return list.size();
        }
    }


    /**
     * Sets the autoplay delay and a 500 animation duration. With isCellPhone true, both indicator
     * colors are fully transparent and swiping is on. Otherwise the indicator colors are visible
     * and swiping is off, but setCanLeft is still enabled. Both branches skip the pager settings
     * when mViewPager is null.
     */
    private void initBanner(int playDelay, boolean isCellPhone) {
        banner.setPlayDelay(playDelay);
        banner.setAnimationDurtion(500);
        //添加指示器
        if (isCellPhone) {
            banner.setHintView(new ColorPointHintView(this, Color.parseColor("#00ffffff"), Color.parseColor("#00ffffff")));
            if (banner.mViewPager != null) {
                banner.mViewPager.setScrollble(true);
            }
        } else {
            banner.setHintView(new ColorPointHintView(this, Color.parseColor("#FFDB38"), Color.parseColor("#9B9B9B")));
            if (banner.mViewPager != null) {
                banner.mViewPager.setScrollble(false);
                banner.mViewPager.setCanLeft(true);
            }
        }
    }

    /**
     * 领取成功
     */
    public void showReciveSuccess(String gold) {
        // Full-width popup centered on the window through gzBt. The window is dimmed to alpha 0.1
        // while it is shown, and the dismiss listener restores alpha 1.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_recive_success, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backgroundAlpha(0.1f);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(binding.gzBt, Gravity.CENTER, 0, 0);
        //popWindow消失监听方法
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
        TextView goldTv = view.findViewById(R.id.tv_gold);
        SpannableStringBuilder builder = new SpannableStringBuilder(gold);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FFFEDF39"));
        // Colors only the character at index 4, so the formatted message must have at least five
        // characters.
        builder.setSpan(redSpan, 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        goldTv.setText(builder);
    }

    /**
     * 领取失败
     */
    public void showReciveFail() {
        // Same popup handling as the success popup but with the failure layout and no text to fill
        // in.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_recive_fail, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backgroundAlpha(0.1f);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(binding.gzBt, Gravity.CENTER, 0, 0);
        //popWindow消失监听方法
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
    }

    /**
     * 邀请成功
     */
    public void showGold(String gold) {
        // Sets status to 2 and redraws, so the task layout appears before the popup. When the
        // popup is dismissed, the welcome dialog opens.
        newUserbean.setStatus(2);
        showDetail(newUserbean);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_invite_success, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backgroundAlpha(0.1f);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(binding.gzBt, Gravity.CENTER, 0, 0);
        //popWindow消失监听方法
        popupWindow.setOnDismissListener(() -> {
            new YfqNewUserWelcomeDialog(this).show();
        });
        TextView goldTv = view.findViewById(R.id.tv_gold);
        SpannableStringBuilder builder = new SpannableStringBuilder(gold);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FFFEDF39"));
        // Colors index 10 and 11 when the text has at least twelve characters, otherwise only
        // index 10. The text therefore needs at least eleven characters: a twelve-character string
        // gets two colored characters, an eleven-character one gets one.
        if (gold.length() >= 12) {
            builder.setSpan(redSpan, 10, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            builder.setSpan(redSpan, 10, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        goldTv.setText(builder);
    }

    @Override
    public void fail(String message) {
        ToastUtils.showShort(this, message);
    }

    @Override
    public void LoginActivity(String message) {

    }

    /**
     * 复制到剪贴板
     */
    private void copy(String data) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, data);
        // Flags the clip as sensitive before it reaches the clipboard. From API 33 the platform
        // constant is used, and older releases use the same key spelled out, because the constant
        // is not available there.
        ClipDescription msg = mClipData.getDescription();
        PersistableBundle bundle = new PersistableBundle();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            bundle.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true);
        } else {
            bundle.putBoolean("android.content.extra.IS_SENSITIVE", true);
        }
        msg.setExtras(bundle);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtils.showShort(this, getResources().getString(R.string.fragment_me_new_text_580));
        // Logs the copy event and adds the stored user_id only when it is non-empty. The log call
        // is skipped when mEventLogger is null.
        Bundle bundle1 = new Bundle();
        if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(this).getString("user_id", ""))) {
            bundle1.putString("userId", PreferenceManager.getDefaultSharedPreferences(this)
                    .getString("user_id", ""));
        }
        if (mEventLogger != null) {
            mEventLogger.logFirebase("copy_invitation_code", bundle1);
        }
    }

    /**
     * Changes the whole window's alpha, from 0.0 to 1.0. The popups set 0.1 while shown and 1 on
     * dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 微信分享
     */
    public void weixinShare() {
        // Logs the share event first, so it is recorded even when nothing is shared.
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(this).getString("user_id", ""))) {
            bundle.putString("userId", PreferenceManager.getDefaultSharedPreferences(this)
                    .getString("user_id", ""));
        }
        if (mEventLogger != null) {
            mEventLogger.logFirebase("invitation_to_weixin", bundle);
        }
        // Prepares the share manager and a bundled icon bitmap, and reads the country flag from
        // preferences. The share only happens when a bean with a non-null invite link has arrived.
        mWeiXinShareManager.init();
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.wechat_yq_code_icon);
        boolean isFrance = CountryEndpoint.get(mPreferences).isFrance();
        if (newUserbean != null && newUserbean.getInviteLink() != null) {
            mWeiXinShareManager.shareToFriend(newUserbean.getInviteLink(),
                    getResources().getString(R.string.fragment_me_new_text_581),
                    getResources().getString(R.string.fragment_me_new_text_582), bmp, isFrance, false, false);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels pending requests under six tags, including the sign-details tag set in
        // saveModelShow, so they stop when the screen closes.
        super.onDestroy();
        OkGo.getInstance().cancelTag("new_user_sign_details");
        OkGo.getInstance().cancelTag("new_user_invite_user_details");
        OkGo.getInstance().cancelTag("new_user_invite_exchange_code");
        OkGo.getInstance().cancelTag("new_user_invite_barrage");
        OkGo.getInstance().cancelTag("new_user_invite_task_exchange");
        OkGo.getInstance().cancelTag("new_user_invite_week_exchange");
    }

    @Override
    public void updateLoginButton(boolean show) {
        // Do nothing.
    }

    @Override
    public void TypeCodeResult(String message, int code) {
    }
}
