package fr.peldezo.peldezo.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * CacheUtils: 本地缓存工具类
 *
 * 功能说明:
 * 1. 提供基于URL的本地数据缓存机制
 * 2. 支持缓存数据的保存和读取操作
 * 3. 使用MD5对URL进行处理生成缓存文件名
 *
 * 实现原理:
 * - 将URL进行MD5加密作为文件名
 * - 使用Android应用内部存储空间保存数据
 * - 提供简单的读写接口
 */
public final class CacheUtils {

    /**
     * 将数据以缓存形式保存在本地内部存储中
     *
     * 工作流程：
     * 1. 对URL进行MD5加密生成唯一文件名
     * 2. 打开内部存储文件输出流
     * 3. 将数据写入文件
     * 4. 完成后关闭输出流
     *
     * 注意事项：
     * - 方法会覆盖已存在的同名文件
     * - 需要在try-catch块中调用以处理IO异常
     * - 使用MODE_PRIVATE确保文件仅应用内部可访问
     *
     * @param context 应用上下文，用于访问内部存储
     * @param url     网络请求的URL，将被转换为缓存文件的名称
     * @param json    需要缓存的JSON字符串数据
     * @throws Exception IO操作可能抛出的异常
     */
    public static void saveCache(Context context, String url, String json) throws Exception {
        // 对URL进行MD5加密作为缓存文件名，确保文件名合法且唯一
        String md5Url = Md5Utils.encode(url);
        // 打开一个适合向里面写数据的文件输出流，MODE_PRIVATE=所创建的文件可以被本应用程序读写
        FileOutputStream fos = context.openFileOutput(md5Url, Context.MODE_PRIVATE);
        // 写入数据
        fos.write(json.getBytes());
        // 关闭流
        fos.close();
    }

    /**
     * 从本地内部存储中读入缓存的数据
     *
     * 工作流程：
     * 1. 对URL进行MD5加密生成文件名
     * 2. 打开内部存储文件输入流
     * 3. 读取文件内容到字节数组输出流
     * 4. 将字节数组转换为字符串返回
     * 5. 完成后关闭所有流
     *
     * 注意事项：
     * - 方法使用缓冲区读取文件内容
     * - 需要在try-catch块中调用以处理IO异常
     * - 如果文件不存在会抛出异常
     *
     * @param context 应用上下文，用于访问内部存储
     * @param url     网络请求的URL，对应缓存文件的名称
     * @return 缓存的JSON字符串数据
     * @throws Exception 文件IO操作可能抛出的异常
     */
    public static String readCache(Context context, String url) throws Exception {
        // 对URL进行MD5加密作为缓存文件名
        String md5Url = Md5Utils.encode(url);
        // 打开一个向本地文件中读取数据的输入流
        FileInputStream fis = context.openFileInput(md5Url);
        // 创建字节数组的流，内存字节流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 创建读取的大小
        byte[] buffer = new byte[1024];
        // 长度
        int len = -1;
        // 判断是否读到了文件的结尾
        while ((len = fis.read(buffer)) != -1) {
            // 写入内存流
            baos.write(buffer, 0, len);
        }
        // 准备好缓存的json字符串
        String json = baos.toString();
        // 关闭流
        baos.close();
        // baos.toString() and json.getBytes() both use the platform default charset, which is
        // UTF-8 on Android, so the text round-trips.
        fis.close();
        // An empty cache file yields "". A missing file makes openFileInput throw
        // FileNotFoundException.
        return json;
    }
}
