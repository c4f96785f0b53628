/*
 * Loads images into Fresco SimpleDraweeView widgets from resource ids, file paths and URL strings,
 * optionally downsampled, auto-rotated, blurred, animated, or clipped to rounded corners or a
 * circle. Most loaders follow one path: turn the source into a Uri, wrap it in an ImageRequest
 * carrying resize and rotation options, and build a controller that is handed the view's current
 * controller for reuse. They then install a GenericDraweeHierarchy describing placeholder, failure
 * image, CENTER_CROP scaling and rounding before setting that controller. The simpler overloads
 * skip the request and call setImageURI, so they get Fresco's default request with no resizing.
 * The class keeps no state of its own; the shared state is each view's hierarchy and controller
 * plus the global Fresco pipeline, which imagePause and imageResume toggle.
 */
package fr.peldezo.peldezo.genuine.utils.image;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.utils.UIUtils;

import java.io.File;

/**
 * Holder of static helpers only; every method acts on the view passed in or on the global Fresco
 * pipeline, and Fresco must already be initialized before any of them is called.
 */
public class FrescoUtils {

    /**
     * 将 resId 转化成 uri
     * 可以通过 fresco 显示
     *
     * @param resId
     * @return
     */
    public static Uri resIdToUri(int resId) {

        // Builds a Uri with the res scheme and the resource id in decimal as its path, which
        // Fresco's pipeline resolves as an app resource; no check is made here that the id exists.
        return new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(resId))
                .build();
    }

    /**
     * 将文件路径转化为 uri
     *
     */
    public static Uri filePathToUri(String path) {

        // Routes the path through File so Uri.fromFile builds the file-scheme URI; a null path
        // throws from the File constructor before any load starts.
        return Uri.fromFile(new File(path));
    }

    /**
     * Loads the resource through the view's default controller with no resize options, so it is
     * decoded at its natural size; the view keeps whatever hierarchy it already has.
     */
    public static void loadImageFromResource(SimpleDraweeView draweeView, int resId) {

        draweeView.setImageURI(resIdToUri(resId));
    }

    /**
     * File counterpart of loadImageFromResource, again with no downsampling; the path must be
     * non-null, as filePathToUri requires.
     */
    public static void loadImageFromFile(SimpleDraweeView draweeView, String path) {

        draweeView.setImageURI(filePathToUri(path));
    }

    /**
     * Same as the two-argument file loader, but asks the pipeline to downsample toward roughly
     * width by height pixels by delegating to loadImageFromUri.
     */
    public static void loadImageFromFile(SimpleDraweeView draweeView, String path, int width, int height) {

        loadImageFromUri(draweeView, filePathToUri(path), width, height);
    }

    /**
     * Unlike the two-argument loadImageFromUrl, there is no empty check here, and the string is
     * parsed as given, so a missing scheme is not rejected at this point.
     */
    public static void loadImageFromUrl(SimpleDraweeView draweeView,
                                        String url, int width, int height) {

        Uri uri = Uri.parse(url);
        loadImageFromUri(draweeView, uri, width, height);
    }

    /**
     * 从 Uri 中加载图片
     * 设置 option
     *
     * @param draweeView
     * @param uri
     * @param width
     * @param height
     */
    public static void loadImageFromUri(SimpleDraweeView draweeView,
                                        Uri uri, int width, int height) {

        // ResizeOptions let the decoder downsample toward width by height pixels, which bounds the
        // bitmap's memory; they do not set the displayed size, which the view's layout still
        // decides.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height)) // 自适应宽高
                .build();
        // Passing the view's current controller lets Fresco reuse that instance instead of
        // allocating a new one; the full request, not a bare Uri, is set so the resize options
        // travel with it.
        AbstractDraweeController mDraweeController = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController()) // old
                .setImageRequest(imageRequest) // new
                .build();
        // Only the controller changes; the view's existing hierarchy, with any placeholder or
        // rounding set earlier, stays in place.
        draweeView.setController(mDraweeController);
    }

    /**
     * 加载图片
     * 自适应宽高
     *
     * @param context
     * @param simpleDraweeView
     * @param path
     */
    public static void loadImageFromFilePathUpload(Context context, SimpleDraweeView simpleDraweeView,
                                                   String path) {
        // Reads the upload photo width and height dimensions, which getDimensionPixelSize returns
        // in pixels, passes each through UIUtils.convertDpToPx, and uses the two results as the
        // resize bounds for the file load.
        loadImageFromFile(simpleDraweeView, path,
                UIUtils.convertDpToPx(context, context.getResources()
                        .getDimensionPixelSize(R.dimen.photo_upload_width)),
                UIUtils.convertDpToPx(context, context.getResources()
                        .getDimensionPixelSize(R.dimen.photo_upload_height)));
    }

    /**
     * 加载图片
     * @param draweeView    容器
     * @param url           地址
     */
    public static void loadImageFromUrl(SimpleDraweeView draweeView, String url) {

        // A null or empty url leaves the view untouched, so any image it already shows stays
        // visible.
        if (!TextUtils.isEmpty(url)) {
            // The string overload of setImageURI uses Fresco's default request, with no resize or
            // rotation options.
            draweeView.setImageURI(url);
        }
    }

    /**
     * 模糊处理
     * @param draweeView 容器
     */
    public static void loadBlur(SimpleDraweeView draweeView, String url) {

        // Same null/empty guard as loadImageFromUrl: nothing is requested and the previous image
        // stays.
        if (!TextUtils.isEmpty(url)) {

            // The postprocessor is attached to the request, so it runs inside the pipeline on the
            // decoded bitmap before the result reaches the view; it is also handed the url.
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(url))
                    .setPostprocessor(new FrescoBlurPostprocessor(url))
                    .build();
            // The cast expects the default Fresco controller builder to produce a
            // PipelineDraweeController; the old controller is passed for reuse, as in the other
            // request-based loaders.
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(draweeView.getController())
                    .build();
            draweeView.setController(controller);
        }
    }

    /**
     * 模糊处理
     */
    public static void loadBlur(SimpleDraweeView draweeView, int resId) {

        // Converts the resource id to its res-scheme URI string so both blur overloads share one
        // path; that string is never empty, so the guard in the url overload always passes.
        loadBlur(draweeView, resIdToUri(resId).toString());
    }


    /**
     * 加载 gif 动态图片
     *
     * @param draweeView        容器
     * @param resId             gif 的 resId
     */
    public static void loadAnimatedImage(SimpleDraweeView draweeView, int resId) {

        // setUri builds a default request for the resource, so no resize options apply; auto-play
        // starts the animation as soon as the animated image is set.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(resIdToUri(resId))
                .setAutoPlayAnimations(true) // 设置自动播放
                .build();
        // No old controller was passed to the builder, so a fresh controller replaces the view's
        // current one rather than reusing it.
        draweeView.setController(controller);
    }

    /**
     * 加个圆角图片
     */
    public static void roundImg(Context context, SimpleDraweeView draweeImg,
                                String path, float radius, int width, int height) {

        // 1. 显示图片的方式
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(path))
                .setRotationOptions(RotationOptions.autoRotate()) // 自适应旋转
                .setResizeOptions(new ResizeOptions(width, height)) // 自适应宽高
                .build();
        // 2. 设置 controller
        AbstractDraweeController controller = Fresco
                .newDraweeControllerBuilder()
                .setImageRequest(request) // new
                .setOldController(draweeImg.getController()) // old
                .build();
        // 3. 圆角处理
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
        // Applies the same radius to all four corners in the order top-left, top-right,
        // bottom-right, bottom-left; Fresco rounding radii are in pixels.
        RoundingParams roundingParams = RoundingParams.fromCornersRadii(radius, radius, radius, radius);
        // The fade lasts 300 ms; placeholder and failure both use the white color resource, and
        // CENTER_CROP on the actual image fills the view and crops any overflow, so the rounded
        // corners fall on the view's edges.
        GenericDraweeHierarchy mHierarchy = builder
                .setFadeDuration(300)
                .setPlaceholderImage(R.color.white)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImage(R.color.white)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(roundingParams)
                .build();
        // 4. 整合
        draweeImg.setHierarchy(mHierarchy);
        // The hierarchy is installed before the controller, so the new controller attaches to the
        // rounded hierarchy; replacing the hierarchy discards any placeholder or scale type the
        // view had from XML.
        draweeImg.setController(controller);
    }

    /**
     * 加载图片
     * 高度自适应
     *
     * @param context
     * @param simpleDraweeView
     * @param path
     */
    public static void roundImgAutoHeight(Context context, SimpleDraweeView simpleDraweeView,
                                          String path, int topLeft, int topRight,
                                          int bottomRight, int bottomLeft,
                                          final int width) {

        // No ImageRequest is built, so no resize or rotation options apply. Instead, the listener
        // sizes the view from the loaded image, so its height follows the image's aspect ratio at
        // the given width rather than being fixed in advance.
        AbstractDraweeController mDraweeController = Fresco.newDraweeControllerBuilder()
                .setOldController(simpleDraweeView.getController())
                .setControllerListener(new ControllerListener<ImageInfo>() {
                    // Only onFinalImageSet does any work; with these callbacks empty, a failed
                    // load leaves the view at whatever size its layout already had.
                    @Override
                    public void onSubmit(String id, Object callerContext) {

                    }

                    // Runs once the final image is set, with its real pixel size in imageInfo;
                    // intermediate images from progressive loads do not resize the view, because
                    // onIntermediateImageSet is empty.
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {

                        // Mutates the view's existing params object, so the view must already have
                        // layout params, for example from being attached to a parent.
                        ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();
                        layoutParams.width = width;
                        // Height is the width scaled by the image's height/width ratio, with the
                        // float cast keeping the division from truncating: an 800 by 600 image at
                        // width 400 gives 600 / 800.0 = 0.75, times 400 = 300, and the int cast
                        // then drops any fraction.
                        layoutParams.height = (int) (imageInfo.getHeight() / ((float) imageInfo.getWidth()) * width);
                        // setLayoutParams requests a new layout pass; changing the fields alone
                        // would not resize the view on screen.
                        simpleDraweeView.setLayoutParams(layoutParams); // 用于改变布局高度
                    }

                    @Override
                    public void onIntermediateImageSet(String id, ImageInfo imageInfo) {

                    }

                    @Override
                    public void onIntermediateImageFailed(String id, Throwable throwable) {

                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {

                    }

                    @Override
                    public void onRelease(String id) {

                    }
                })
                .setUri(Uri.parse(path))
                .build();

        // 圆角处理
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
        // Integer corner radii widen to the float radii Fresco expects, ordered top-left,
        // top-right, bottom-right, bottom-left.
        RoundingParams roundingParams = RoundingParams.fromCornersRadii(topLeft, topRight, bottomRight, bottomLeft);
        GenericDraweeHierarchy mHierarchy = builder
                .setFadeDuration(300)
                .setPlaceholderImage(R.color.white)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImage(R.color.white)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(roundingParams)
                .build();
        // 整合
        simpleDraweeView.setHierarchy(mHierarchy);
        // The height change arrives later, asynchronously, when the listener fires after this
        // controller finishes loading.
        simpleDraweeView.setController(mDraweeController);
    }

    /**
     * 加载圆形图片
     *
     * @param context               上下文
     * @param view                  容器
     * @param placeHolderResId      占位图的 id
     * @param failuredResId         加载失败时图的 id
     * @param path                  加载图的地址
     */
    @Deprecated
    public static void circleImg(Context context, SimpleDraweeView view,
                                 int placeHolderResId, int failuredResId, String path) {

        // Unlike the sized overload, no request is built and setImageURI is used, so the image is
        // decoded without resize or rotation options.
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
        // asCircle clips the image to a circle fitted to the view; CENTER_CROP first fills the
        // view, so a non-square image loses part of its longer side instead of leaving gaps.
        GenericDraweeHierarchy mHierarchy = builder
                .setFadeDuration(300)
                .setPlaceholderImage(placeHolderResId)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImage(failuredResId)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(RoundingParams.asCircle())
                .build();
        view.setHierarchy(mHierarchy);
        // The URI is set after the hierarchy, so the load already shows the chosen placeholder and
        // circular clip.
        view.setImageURI(path);
    }

    /**
     * Circle loader that also decodes toward a size by size square and applies EXIF-based
     * auto-rotation, so rotated camera photos appear upright.
     */
    public static void circleImg(Context context, SimpleDraweeView view,
                                 int placeHolderResId, int failuredResId, String path, int size) {

        // 显示图片的方式
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(path))
                .setRotationOptions(RotationOptions.autoRotate()) // 自适应旋转
                .setResizeOptions(new ResizeOptions(size, size)) // 自适应宽高
                .build();
        AbstractDraweeController controller = Fresco
                .newDraweeControllerBuilder()
                .setImageRequest(request) // new
                .setOldController(view.getController()) // old
                .build();
        // 圆角处理
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
        // Same hierarchy as the deprecated circleImg: caller-supplied placeholder and failure
        // images, CENTER_CROP, and circular clipping.
        GenericDraweeHierarchy mHierarchy = builder
                .setFadeDuration(300)
                .setPlaceholderImage(placeHolderResId)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImage(failuredResId)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(RoundingParams.asCircle())
                .build();
        // 整合
        view.setHierarchy(mHierarchy);
        view.setController(controller);
    }

    /**
     * Rounded-corner loader with caller placeholder and failure images, one radius for all
     * corners, and a square size by size decode bound.
     */
    public static void roundImg(Context context, SimpleDraweeView view, int placeHolderResId,
                                int failuredResId, String path, float radius, int size) {

        // 显示图片的方式
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(path))
                .setRotationOptions(RotationOptions.autoRotate()) // 自适应旋转
                .setResizeOptions(new ResizeOptions(size, size)) // 自适应宽高
                .build();
        // 设置 controller
        AbstractDraweeController controller = Fresco
                .newDraweeControllerBuilder()
                .setImageRequest(request) // new
                .setOldController(view.getController()) // old
                .build();
        // 圆角处理
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
        // The single radius is repeated for all four corners, in pixels.
        RoundingParams roundingParams = RoundingParams.fromCornersRadii(radius, radius, radius, radius);
        GenericDraweeHierarchy mHierarchy = builder
                .setFadeDuration(300)
                .setPlaceholderImage(placeHolderResId)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImage(failuredResId)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(roundingParams)
                .build();
        // 整合
        view.setHierarchy(mHierarchy);
        view.setController(controller);
    }

    /**
     * Like the single-radius roundImg, but takes a radius per corner while still decoding toward a
     * square size by size bound.
     */
    public static void roundImg(Context context, SimpleDraweeView view, int placeHolderResId,
                                int failuredResId, String path, float topLeft, float topRight,
                                float bottomRight, float bottomLeft, int size) {

        // 显示图片的方式
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(path))
                .setRotationOptions(RotationOptions.autoRotate()) // 自适应旋转
                .setResizeOptions(new ResizeOptions(size, size)) // 自适应宽高
                .build();
        // 设置 controller
        AbstractDraweeController controller = Fresco
                .newDraweeControllerBuilder()
                .setImageRequest(request) // new
                .setOldController(view.getController()) // old
                .build();
        // 圆角处理
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
        // The argument order top-left, top-right, bottom-right, bottom-left matches the parameter
        // order, so callers pass corners clockwise from the top left.
        RoundingParams roundingParams = RoundingParams.fromCornersRadii(topLeft, topRight, bottomRight, bottomLeft);
        GenericDraweeHierarchy mHierarchy = builder
                .setFadeDuration(300)
                .setPlaceholderImage(placeHolderResId)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImage(failuredResId)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(roundingParams)
                .build();
        // 整合
        view.setHierarchy(mHierarchy);
        view.setController(controller);
    }

    /**
     * Per-corner rounded loader with separate width and height resize bounds, for targets that are
     * not square.
     */
    public static void roundImg(Context context, SimpleDraweeView draweeImg, int placeHolderResId,
                                int failuredResId, String path, float topLeft, float topRight,
                                float bottomRight, float bottomLeft, int width, int height) {

        // 显示图片的方式
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(path))
                .setRotationOptions(RotationOptions.autoRotate()) // 自适应旋转
                .setResizeOptions(new ResizeOptions(width, height)) // 自适应宽高
                .build();
        // 设置 controller
        AbstractDraweeController controller = Fresco
                .newDraweeControllerBuilder()
                .setImageRequest(request) // new
                .setOldController(draweeImg.getController()) // old
                .build();
        // 圆角处理
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
        RoundingParams roundingParams = RoundingParams.fromCornersRadii(topLeft, topRight, bottomRight, bottomLeft);
        GenericDraweeHierarchy mHierarchy = builder
                .setFadeDuration(300)
                .setPlaceholderImage(placeHolderResId)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImage(failuredResId)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(roundingParams)
                .build();
        // 整合
        draweeImg.setHierarchy(mHierarchy);
        draweeImg.setController(controller);
    }

    /**
     * Plain hierarchy with placeholder, failure image and CENTER_CROP but no rounding; the image
     * loads through setImageURI with no resize options.
     */
    @Deprecated
    public static void nomalImg(Context context, SimpleDraweeView view,
                                int placeHolderResId, int failuredResId, String path) {

        // 普通图片
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
        GenericDraweeHierarchy mHierarchy = builder
                .setFadeDuration(300)
                .setPlaceholderImage(placeHolderResId)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImage(failuredResId)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build();
        view.setHierarchy(mHierarchy);
        // Set after the hierarchy so the load starts under the new placeholder.
        view.setImageURI(path);
    }

    /**
     * Same non-rounded hierarchy as nomalImg, but the path goes through an ImageRequest with
     * auto-rotation and a width by height resize bound.
     */
    public static void nomalImgByWH(Context context, SimpleDraweeView view,
                                    int placeHolderResId, int failuredResId,
                                    String path, int width, int height) {

        // 普通图片
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
        // 显示图片的方式
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(path))
                .setRotationOptions(RotationOptions.autoRotate()) // 自适应旋转
                .setResizeOptions(new ResizeOptions(width, height)) // 自适应宽高
                .build();
        // 设置 controller
        AbstractDraweeController controller = Fresco
                .newDraweeControllerBuilder()
                .setImageRequest(request) // new
                .setOldController(view.getController()) // old
                .build();
        // The builder was created before the request but is only configured here; the two are
        // independent until both are set on the view.
        GenericDraweeHierarchy mHierarchy = builder
                .setFadeDuration(300)
                .setPlaceholderImage(placeHolderResId)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImage(failuredResId)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build();
        view.setHierarchy(mHierarchy);
        view.setController(controller);
    }

    /**
     * Per-corner rounded file loader whose decode bounds come from the view itself rather than
     * from parameters.
     */
    public static void nomalImgByFile(Context context, SimpleDraweeView view,
                                      int placeHolderResId, int failuredResId,
                                      String path, float topLeft, float topRight,
                                      float bottomRight, float bottomLeft) {

        // 普通图片
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
        // 显示图片的方式
        int width = view.getMaxWidth();
        // Uses the ImageView maximum width and height configured on the view as the resize bounds,
        // so the decode size depends on how the view was set up.
        int height = view.getMaxHeight();
        // Builds the file URI directly with Uri.Builder from the raw path, instead of resolving it
        // through File as filePathToUri does.
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(new Uri.Builder().scheme("file").path(path).build())
                .setRotationOptions(RotationOptions.autoRotate()) // 自适应旋转
                .setResizeOptions(new ResizeOptions(width, height)) // 自适应宽高
                .build();
        // 设置 controller
        AbstractDraweeController controller = Fresco
                .newDraweeControllerBuilder()
                .setImageRequest(request) // new
                .setOldController(view.getController()) // old
                .build();
        // 圆角处理
        RoundingParams roundingParams = RoundingParams.fromCornersRadii(topLeft, topRight, bottomRight, bottomLeft);
        // Rounding uses the four caller radii, clockwise from the top left.
        GenericDraweeHierarchy mHierarchy = builder
                .setFadeDuration(300)
                .setPlaceholderImage(placeHolderResId)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImage(failuredResId)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(roundingParams)
                .build();
        view.setHierarchy(mHierarchy);
        view.setController(controller);
    }

    /**
     * File loader with one uniform corner radius and explicit width by height decode bounds.
     */
    public static void nomalImgByFile(Context context, SimpleDraweeView view,
                                      int placeHolderResId, int failuredResId,
                                      String path, float radius, int width, int height) {

        // 普通图片
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
        // 显示图片的方式
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(new Uri.Builder().scheme("file").path(path).build())
                .setRotationOptions(RotationOptions.autoRotate()) // 自适应旋转
                .setResizeOptions(new ResizeOptions(width, height)) // 自适应宽高
                .build();
        // 设置 controller
        AbstractDraweeController controller = Fresco
                .newDraweeControllerBuilder()
                .setImageRequest(request) // new
                .setOldController(view.getController()) // old
                .build();
        // 圆角
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(radius);
        // fromCornersRadius applies the same radius to every corner, matching the single-radius
        // roundImg loaders.
        GenericDraweeHierarchy mHierarchy = builder
                .setFadeDuration(300)
                .setPlaceholderImage(placeHolderResId)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImage(failuredResId)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(roundingParams)
                .build();
        view.setHierarchy(mHierarchy);
        view.setController(controller);
    }

    /**
     * File loader with no rounding: placeholder, failure image, CENTER_CROP, auto-rotation and a
     * width by height decode bound.
     */
    public static void nomalImgByFile(Context context, SimpleDraweeView view,
                                      int placeHolderResId, int failuredResId,
                                      String path, int width, int height) {

        // 普通图片
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
        // 显示图片的方式
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(new Uri.Builder().scheme("file").path(path).build())
                .setRotationOptions(RotationOptions.autoRotate()) // 自适应旋转
                .setResizeOptions(new ResizeOptions(width, height)) // 自适应宽高
                .build();
        // 设置 controller
        AbstractDraweeController controller = Fresco
                .newDraweeControllerBuilder()
                .setImageRequest(request) // new
                .setOldController(view.getController()) // old
                .build();
        GenericDraweeHierarchy mHierarchy = builder
                .setFadeDuration(300)
                .setPlaceholderImage(placeHolderResId)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImage(failuredResId)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build();
        view.setHierarchy(mHierarchy);
        view.setController(controller);
    }

    /**
     * Fixes the view's layout size to width by height before loading; the decode itself is not
     * resized, because setImageURI uses the default request.
     */
    public static void nomalImg(Context context, SimpleDraweeView view, int placeHolderResId,
                                int failuredResId, String path, int width, int height) {

        // Requires the view to already have layout params, since they are changed in place.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        // setLayoutParams triggers the relayout that applies the new size.
        view.setLayoutParams(layoutParams);

        // 普通图片
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
        // Same non-rounded hierarchy as the other nomalImg variants, with caller placeholder and
        // failure images.
        GenericDraweeHierarchy mHierarchy = builder
                .setFadeDuration(300)
                .setPlaceholderImage(placeHolderResId)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImage(failuredResId)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build();
        view.setHierarchy(mHierarchy);
        view.setImageURI(path);
    }

    /**
     * 暂停
     */
    public static void imagePause() {
        // Acts on the app-wide Fresco pipeline, so pending loads for every view are held, not just
        // one; each pause needs a matching imageResume, or loads stay stalled.
        Fresco.getImagePipeline().pause();
    }

    /**
     * 恢复
     */
    public static void imageResume() {
        // Lets the requests held since imagePause continue, so queued loads proceed.
        Fresco.getImagePipeline().resume();
    }
}
