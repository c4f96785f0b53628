/*
 * Collects a free-text feedback message of 5 to 200 characters and posts it to one of three server
 * endpoints, chosen by the integer "tag" extra. Each request is authorised with the "token" extra
 * and uses a host read from the "save" preferences. initView wires everything at creation: a text
 * watcher keeps mNumber and the counter in step with the input, and the submit button checks that
 * count before sending the text as an encoded query parameter. The isclick flag blocks repeat
 * submissions until a reply or error arrives, and onDestroy cancels all three request tags.
 */
package fr.peldezo.peldezo.genuine.feature.menew;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.ActivityFeedbackBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackActivity extends BaseActivity {

	/**
	 * Base URL prefix read from preferences, or empty when the key is missing. Each path is
	 * appended directly after it, so the stored value must already end with a separator.
	 */
	private String mHost;
	private static final String TAG = "FeedbackActivity";
	private ActivityFeedbackBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initView();
	}

	/**
	 * Selects the endpoint, title and hint: 1 uses the app feedback path, 2 the coupon path, and
	 * any other value, including the default 0, the v2 info path.
	 */
	private int mTag = 0;
	private String mToken;
	/**
	 * Character count of the raw input as last seen by the watcher; the submit handler checks this
	 * value rather than reading the field again.
	 */
	private int mNumber;
	/**
	 * Set only when mTag is not 1, and -1 when the extra is missing; the value is placed into the
	 * request path as it stands.
	 */
	private int mFeedbackId;
	private int mDetailId;

	private void initView() {
		SharedPreferences preferences = getSharedPreferences("save", Context.MODE_PRIVATE);
		mHost = preferences.getString("host", "");
		Intent intent = getIntent();
		mTag = intent.getIntExtra("tag", 0);
		// Passed unchanged as the Authorization header of every request; null if the extra is
		// absent.
		mToken = intent.getStringExtra("token");

		binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				finish();
			}
		});
		if (mTag == 1) {
			setToolbarTitle(getResources().getString(R.string.feedback));
			binding.vEditTextContentEt.setHint(getResources().getString(R.string.fragment_me_new_text_42));

		} else if (mTag == 2) {
			setToolbarTitle(getResources().getString(R.string.fragment_me_new_text_43));
			// Tag 2 and the fallback branch read the same extras and set the same hint. Only tag 1
			// skips the ids, because its endpoint path does not use them.
			mFeedbackId = getIntent().getIntExtra("feedbackId", -1);
			mDetailId = getIntent().getIntExtra("detailId", -1);
			binding.vEditTextContentEt.setHint(getResources().getString(R.string.fragment_me_new_text_44));
		} else {
			setToolbarTitle(getResources().getString(R.string.fragment_me_new_text_43));
			mFeedbackId = getIntent().getIntExtra("feedbackId", -1);
			mDetailId = getIntent().getIntExtra("detailId", -1);
			binding.vEditTextContentEt.setHint(getResources().getString(R.string.fragment_me_new_text_44));

		}
		// Sets the counter before any typing, since the watcher only updates it when the text
		// changes.
		binding.vTextChangeTv.setText("0/200");

		binding.vEditTextContentEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Runs after every edit, including paste and delete, so mNumber tracks the current
				// length. Example: 201 characters show "201/200" in the first color resource, and
				// deleting one character returns it to the second.
				mNumber = s.length();
				binding.vTextChangeTv.setText(mNumber + "/" + "200");
				if (mNumber != 0 && mNumber >= 201) {
					binding.vTextChangeTv.setTextColor(getResources().getColor(R.color.color_f04438));
				} else {
					binding.vTextChangeTv.setTextColor(getResources().getColor(R.color.color_666666));
				}

			}
		});

		// Double-submit guard. The flag is set before validation and cleared on each rejection and
		// in every branch of the callbacks, so a second tap while a request is in flight does
		// nothing.
		binding.vOkFeedBackTv.setOnClickListener(v -> {
			if (isclick) {
				return;
			}
			isclick = true;
			// Bounds come from the watcher's count of the untrimmed text. Lengths 0 to 4 are
			// rejected here and 201 or more below, so only 5 through 200 reach a request.
			if (mNumber == 0 || mNumber < 5) {
				ToastUtils.showShort(FeedbackActivity.this, getResources().getString(R.string.fragment_me_new_text_45));
				isclick = false;
				return;
			}
			if (mNumber > 200) {
				isclick = false;
				ToastUtils.showShort(FeedbackActivity.this, getResources().getString(R.string.fragment_me_new_text_46));
				return;
			}
			// The analytics event carries an empty bundle and is skipped when no logger is
			// available.
			if (mEventLogger != null) {
				Bundle bundle = new Bundle();
				mEventLogger.logFirebase("confirm_feedback", bundle);
			}
			if (mTag == 1) {
				// The text is trimmed and then percent-encoded into the query string; for example,
				// "  hi you " is sent as "hi%20you".
				OkGo.<String>post(mHost + "api/v2/info/user/app/feedback" + "?text=" + Uri.encode(binding.vEditTextContentEt.getText().toString().trim())).tag("feedback_v2_info_user_app_feedback_text")
						.headers("Authorization", mToken)
						.headers("Accept-Language", LanguageUtil.getLanguageType())
						.execute(new StringCallback() {
							@Override
							public void onSuccess(Response<String> response) {
								String body = response.body();
								if (TextUtils.isEmpty(body)) {
									isclick = false;
									ToastUtils.showShort(FeedbackActivity.this, getResources().getString(R.string.fragment_me_new_text_47));
								} else {
									try {
										JSONObject jsonObject = new JSONObject(body);
										// A reply with a "code" key is shown through its "data"
										// string whatever the code. Only code 0 also finishes the
										// screen, and the toast still appears because finish()
										// does not return early.
										if (jsonObject.has("code")) {
											int code = jsonObject.optInt("code");
											String data = jsonObject.optString("data");
											if (code == 0) {
												finish();
											}

											isclick = false;
											ToastUtils.showShort(FeedbackActivity.this, data);
										} else {
											isclick = false;
											ToastUtils.showShort(FeedbackActivity.this, getResources().getString(R.string.fragment_me_new_text_47));
										}

									} catch (JSONException e) {
										e.printStackTrace();
										isclick = false;
										ToastUtils.showShort(FeedbackActivity.this, getResources().getString(R.string.fragment_me_new_text_47));

									}
								}

							}

							@Override
							public void onError(Response<String> response) {
								super.onError(response);
								// Shows the library's response message when a response exists, or
								// the generic text otherwise; the flag is cleared either way so
								// the user can retry.
								if (response != null) {
									isclick = false;
									ToastUtils.showShort(FeedbackActivity.this, response.message());
								} else {
									isclick = false;
									ToastUtils.showShort(FeedbackActivity.this, getResources().getString(R.string.fragment_me_new_text_47));
								}

							}

							;
						});
			} else if (mTag == 2) {
				// The coupon path places the detail id before the feedback id; if both extras are
				// missing it becomes "api/coupon/user/feedback/-1/-1".
				OkGo.<String>post(mHost + "api/coupon/user/feedback/" + mDetailId + "/" + mFeedbackId + "?text=" + Uri.encode(binding.vEditTextContentEt.getText().toString().trim())).tag("feedback_coupon_user_feedback_detailId_feedbackId_text")
						.headers("Authorization", mToken)
						.headers("Accept-Language", LanguageUtil.getLanguageType())
						.execute(new StringCallback() {
							@Override
							public void onSuccess(Response<String> response) {
								String body = response.body();
								Log.i(TAG, "onSuccess: ====s====" + body);
								if (TextUtils.isEmpty(body)) {
									isclick = false;
									ToastUtils.showShort(FeedbackActivity.this, getResources().getString(R.string.fragment_me_new_text_47));
								} else {
									try {
										JSONObject jsonObject = new JSONObject(body);
										if (jsonObject.has("code")) {
											int code = jsonObject.optInt("code");
											String data = jsonObject.optString("data");
											if (code == 0) {
												finish();
											}
											isclick = false;
											ToastUtils.showShort(FeedbackActivity.this, data);
										} else {
											isclick = false;
											ToastUtils.showShort(FeedbackActivity.this, getResources().getString(R.string.fragment_me_new_text_47));
										}

									} catch (JSONException e) {
										e.printStackTrace();
										isclick = false;
										ToastUtils.showShort(FeedbackActivity.this, getResources().getString(R.string.fragment_me_new_text_47));

									}
								}

							}

							@Override
							public void onError(Response<String> response) {
								super.onError(response);
								if (response != null) {
									isclick = false;
									ToastUtils.showShort(FeedbackActivity.this, response.message());
								} else {
									isclick = false;
									ToastUtils.showShort(FeedbackActivity.this, getResources().getString(R.string.fragment_me_new_text_47));
								}
							}

							;
						});
			} else {
				// Fallback for any tag other than 1 or 2. It uses the same id order as the coupon
				// call but under the v2 info path, and its reply is handled the same way as the
				// others.
				OkGo.<String>post(mHost + "api/v2/info/user/feedback/" + mDetailId + "/" + mFeedbackId + "?text=" + Uri.encode(binding.vEditTextContentEt.getText().toString().trim())).tag("feedback_v2_info_user_feedback_detailId_feedbackId_text")
						.headers("Authorization", mToken)
						.headers("Accept-Language", LanguageUtil.getLanguageType())
						.execute(new StringCallback() {
							@Override
							public void onSuccess(Response<String> response) {
								String body = response.body();
								Log.i(TAG, "onSuccess: ====s====" + body);

								if (TextUtils.isEmpty(body)) {
									isclick = false;
									ToastUtils.showShort(FeedbackActivity.this, getResources().getString(R.string.fragment_me_new_text_47));
								} else {
									try {
										JSONObject jsonObject = new JSONObject(body);
										if (jsonObject.has("code")) {
											int code = jsonObject.optInt("code");
											String data = jsonObject.optString("data");
											if (code == 0) {
												finish();
											}
											isclick = false;
											ToastUtils.showShort(FeedbackActivity.this, data);
										} else {
											isclick = false;
											ToastUtils.showShort(FeedbackActivity.this, getResources().getString(R.string.fragment_me_new_text_47));
										}

									} catch (JSONException e) {
										e.printStackTrace();
										isclick = false;
										ToastUtils.showShort(FeedbackActivity.this, getResources().getString(R.string.fragment_me_new_text_47));

									}
								}

							}

							@Override
							public void onError(Response<String> response) {
								super.onError(response);
								if (response != null) {
									isclick = false;
									ToastUtils.showShort(FeedbackActivity.this, response.message());
								} else {
									isclick = false;
									ToastUtils.showShort(FeedbackActivity.this, getResources().getString(R.string.fragment_me_new_text_47));
								}
							}

							;
						});
			}
		});

	}

	/**
	 * True from the moment a valid submission starts until its callback runs. It is declared after
	 * use but is an instance field, so the listener reads and writes the same value.
	 */
	private boolean isclick = false;

	@Override
	public void onDestroy() {
		super.onDestroy();
		// All three tags are cancelled because the screen does not record which request was sent.
		// This keeps callbacks from toasting or calling finish() after the activity is destroyed.
		OkGo.getInstance().cancelTag("feedback_v2_info_user_app_feedback_text");
		OkGo.getInstance().cancelTag("feedback_coupon_user_feedback_detailId_feedbackId_text");
		OkGo.getInstance().cancelTag("feedback_v2_info_user_feedback_detailId_feedbackId_text");
	}
}
