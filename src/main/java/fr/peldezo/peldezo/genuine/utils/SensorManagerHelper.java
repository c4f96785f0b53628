/*
 * Detects device shakes from the accelerometer: the constructor registers this listener at once at
 * game rate. onSensorChanged accepts a reading only when at least 70 ms have passed since the last
 * accepted one and compares it with that sample. A large enough change calls the
 * OnShakeListenerCallBack. stop unregisters, and start registers again.
 */
package fr.peldezo.peldezo.genuine.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class SensorManagerHelper implements SensorEventListener {

    private Context mContext;
    //定义影响灵敏度的一个参数，值越小越灵敏
    private final static int SPEED_SHRESHOLD = 10000;
    //两次传感器更新的时间间隔
    private final static int UPTATE_INTERVAL_TIME = 70;
    //系统的传感器服务
    private SensorManager sensorManager;
    //加速度传感器
    private Sensor sensor;
    //加速度传感器获得的最后三个坐标轴的数值
    private float lastX;
    private float lastY;
    private float lastZ;
    //记录上次保存更新的时间
    private long lastUpdateTime;

    private OnShakeListenerCallBack onShakeListener;

    public SensorManagerHelper(Context context) {
        this.mContext = context;
        start();
    }

    public void start() {
        sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        // With no sensor service or no accelerometer, nothing is registered and no shake is ever
        // reported.
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentUpdateTime = System.currentTimeMillis();
        //两次更新的时间间隔
        long timeInterval = currentUpdateTime - lastUpdateTime;
        if (timeInterval < UPTATE_INTERVAL_TIME) return;
        //记录保存此次更新的时间
        lastUpdateTime = currentUpdateTime;
        //获取三个方向上的坐标
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        //获取三个方向上的变化幅度
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;
        //将新的坐标值赋值给上次的
        lastX = x;
        lastY = y;
        lastZ = z;
        //计算晃动速度
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ)
                / timeInterval * 10000;
        // 达到速度阈值，发出提示
        if (speed >= SPEED_SHRESHOLD) {
            // The listener must be set before a qualifying reading arrives, since readings start
            // in the constructor.
            onShakeListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    //回调接口
    public interface OnShakeListenerCallBack {

        void onShake();
    }

    public void setOnShakeListener(OnShakeListenerCallBack listener) {
        this.onShakeListener = listener;
    }

}
