/*
 * Displays a coupon PDF fetched from the pdfUrl extra and lets the user share it. On create,
 * DownloadPdfTask downloads the file on a background thread into the app's external Downloads
 * folder and loads it into pdfView. Tapping the print image shows the loading dialog and downloads
 * the same URL again with an asynchronous OkHttp call into the folder given by
 * Constants.SDCardConstants, then offers it through a share chooser via FileProvider. Both paths
 * write a file named coupon.pdf, each in its own folder, and the second download dismisses the
 * dialog on the UI thread however it ends.
 */
package fr.peldezo.peldezo.genuine.feature.coupon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import fr.peldezo.peldezo.databinding.ActivityCouponSaveActivityBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.view.YfqLoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import timber.log.Timber;

public class CouponSaveActivity extends BaseActivity {
    private final static String TAG = "CouponSaveActivity";

    private ActivityCouponSaveActivityBinding binding;
    private YfqLoadingDialog mYfqLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCouponSaveActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // The download and both click handlers are set up only when an intent is present.
        if (intent != null) {
            String pdfUrl = intent.getStringExtra("pdfUrl");
            mYfqLoadingDialog = new YfqLoadingDialog(this);
            // This first download runs in the background; the viewer stays empty until
            // onPostExecute loads the file or shows a failure toast.
            new DownloadPdfTask().execute(pdfUrl);
            binding.ivBack.setOnClickListener(view -> {
                finish();
            });

            binding.vPrintImg.setOnClickListener(view -> {
                mYfqLoadingDialog.show();
                downloadFile2(pdfUrl);
            });
        }
    }

    //使用okhttp
    private void downloadFile2(String url) {
        // The start time is kept so the success branch can log the total download time in
        // milliseconds.
        final long startTime = System.currentTimeMillis();
        Timber.tag(TAG).i("startTime=%s", startTime);
        Request request = new Request.Builder()
                .url(url)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient();
        Call call = okHttpClient.newCall(request);
        // enqueue runs these callbacks on an OkHttp worker thread, so every dialog and UI change
        // is posted through runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Timber.tag(TAG).i("download failed: %s", e.toString());
                runOnUiThread(() -> {
                    if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                        mYfqLoadingDialog.dismiss();
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) {
                BufferedSink sink = null;
                try {
                    // A non-2xx status becomes an IOException so it takes the same catch branch as
                    // network or file errors, dismissing the dialog without opening the share
                    // sheet.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    String path = getDownloadPath(CouponSaveActivity.this);
                    // The file is overwritten on each download; only the folder path is passed to
                    // openFileThirdApp, which appends coupon.pdf again, so both names have to stay
                    // equal.
                    sink = Okio.buffer(Okio.sink(new File(path, "coupon.pdf")));
                    // writeAll streams the body into the file in chunks instead of holding it all
                    // in memory.
                    sink.writeAll(response.body().source());
                    sink.close();
                    Timber.tag(TAG).i("download success");
                    Timber.tag(TAG).i("totalTime=%s", (System.currentTimeMillis() - startTime));
                    runOnUiThread(() -> {
                        if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                            mYfqLoadingDialog.dismiss();
                        }
                        openFileThirdApp(CouponSaveActivity.this, path);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.tag(TAG).i("download failed");
                    runOnUiThread(() -> {
                        if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                            mYfqLoadingDialog.dismiss();
                        }
                    });

                } finally {

                    try {
                        if (sink != null) {
                            sink.close();
                        }
                    } catch (IOException e) {

                    }
                    // Closing the response releases the connection whichever branch ran.
                    response.close();
                }
            }
        });
    }

    /**
     * 功能:获取下载路径
     *
     * @param context
     * @return
     */
    public static String getDownloadPath(Context context) {
        // Only the print path uses this folder; the preview download writes to getExternalFilesDir
        // instead.
        return Constants.SDCardConstants.getDir(context);
    }

    /**
     * 功能: 视图分享
     *
     * @param context
     * @param path    路径只到文件夹
     */

    public void openFileThirdApp(Context context, String path) {
        // The path argument is a folder only, so the file name is added here.
        File file = new File(path, "coupon.pdf");
        //解决android.os.FileUriExposedException:file://..exposed beyond app through ClipData.Item.getUri()
        checkFileUriExposure();
        // When the file is missing, only a toast is shown and nothing is shared.
        if (file.exists()) {
            Intent share = new Intent(Intent.ACTION_SEND);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the given context is not an
            // activity.
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//关键的一步，设置启动模式
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            share.setType("application/pdf");
            // The authority is the package name plus .fileprovider and has to match a provider
            // declared in the manifest; FileProvider throws IllegalArgumentException for a file
            // outside the paths that provider is configured for.
            Uri uri = FileProvider.getUriForFile(context, getApplicationContext().getPackageName() + ".fileprovider", file);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            // createChooser makes the user pick the receiving app each time.
            context.startActivity(Intent.createChooser(share, "发送"));
        } else {
            Toast.makeText(context, "发送文件不存在", Toast.LENGTH_SHORT).show();
        }

    }

    private void checkFileUriExposure() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * Called only from onPostExecute on the UI thread, with a file that has been fully written.
     */
    private void loadPdfFile(File file) {
        binding.pdfView.fromFile(file)
                .enableSwipe(true) // 是否允许滑动
                .enableDoubletap(true) // 是否支持双击
                .defaultPage(0) // 初始显示的页码
                .load();
    }

    /**
     * An inner class so onPostExecute can reach binding, loadPdfFile and the activity context; the
     * lint warning about the implied activity reference is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private class DownloadPdfTask extends AsyncTask<String, Void, File> {
        @Override
        protected File doInBackground(String... params) {
            // Only the first argument is used.
            String url = params[0];
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(url).build();
            try (Response response = client.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    // The app-specific Downloads folder is created if it does not exist yet.
                    File outputDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                    if (outputDir != null && !outputDir.exists()) {
                        outputDir.mkdirs();
                    }
                    File file = new File(outputDir, "coupon.pdf");
                    try (FileOutputStream fos = new FileOutputStream(file);
                         InputStream is = response.body().byteStream()) {
                        // Copies in chunks of up to 1024 bytes until read returns -1; a 3000-byte
                        // body could arrive as reads of 1024, 1024 and 952 bytes.
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        while ((bytesRead = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, bytesRead);
                        }
                    }
                    return file;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Null, whether from a non-2xx status or any IOException, tells onPostExecute to show
            // the failure toast.
            return null;
        }

        @Override
        protected void onPostExecute(File file) {
            if (file != null) {
                loadPdfFile(file);
            } else {
                Toast.makeText(CouponSaveActivity.this, "加载 PDF 失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
