package fr.peldezo.peldezo.common.mvp.view;

/**
 * 基类UI接口
 */

public interface BaseUploadUI extends BaseUI {
    /**
     * @param byteWritten  已写
     * @param contentLength 总大小
     */
    void onRequestProgress(long byteWritten, long contentLength);
}
