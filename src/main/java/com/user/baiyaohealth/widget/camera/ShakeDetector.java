/*
 * Detects a shake from accelerometer samples and calls the registered listener once the phone has
 * been still for more than 500 ms after shaking. One instance is shared, created on the first
 * getInstance call with that call's context. start resets the state and registers for sensor
 * events. stop clears the listener and unregisters. onSensorChanged compares each sample with the
 * previous one through a small state machine: 0 for starting, 1 for still and 2 for shaking.
 */
package com.user.baiyaohealth.widget.camera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Calendar;

/**
 * 摇一摇检测器
 */

public class ShakeDetector implements SensorEventListener {
    // SensorManager管理类，能够获取各类传感器
    private SensorManager sensorManager;
    // 传感器
    private Sensor accelerometer;
    /**
     * Reassigned on every sample; only its current time in milliseconds is used.
     */
    Calendar calendar;
    // 手机摇动状态
    private int state;
    // 最近一次摇动结束的时间
    private long lastShakeTime = 0;
    // 监听的手机摇动状态
    private ShakeListener listener;
    private static ShakeDetector instance;
    //标示是否在暂停中
    boolean paused = false;
    //标记手机是否在摇动状态
    boolean shaking = false;

    /**
     * Previous sample's truncated axis values. reset sets them to 0, so the first sample after
     * start is compared only when the state is no longer 0.
     */
    private int lastX, lastY, lastZ;
    private ShakeDetector(Context context) {
        state = 0;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    /**
     * Later calls return the existing instance and ignore their context argument.
     */
    public static ShakeDetector getInstance(Context context) {
        if (instance == null) {
            instance = new ShakeDetector(context);

        }
        return instance;
    }

    private void reset() {
        state = 0;
        shaking = false;
        lastX = 0;
        lastY = 0;
        lastZ = 0;
    }

    /**
     * Resets before registering, so a restart does not carry over a pending shake or old axis
     * values.
     */
    public void start() {
        reset();
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Clearing the listener means a caller must call setListener again after the next start.
     */
    public void stop() {
        listener = null;
        sensorManager.unregisterListener(this, accelerometer);
    }

    public void setListener(ShakeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // 判断是否获取到了传感器
        Sensor sensor = event.sensor;
        if (sensor == null) return;
        //不启用状态清空所有状态位置为初始状态
        if (paused) {
            // While paused, every sample wipes the state, so no shake can build up.
            reset();
            return;
        }

        // 判断是否为加速传感器
        if (sensor.getType() != Sensor.TYPE_ACCELEROMETER) return;

        // 通过event.values[0]获取x轴的加速度，event.values[1]获取y轴的加速度，event.values[2]获取z轴的加速度
        int valueX = (int) event.values[0];
        // Each axis is truncated toward zero to an int before any comparison, so changes of less
        // than a whole unit can disappear.
        int valueY = (int) event.values[1];
        int valueZ = (int) event.values[2];

        // 获取手机当前时间，用于设置至少间隔多少秒之后再次响应摇一摇
        calendar = Calendar.getInstance();
        long currentTime = calendar.getTimeInMillis();

        // State 0 only records the time and moves to 1. The axis values are still stored below, so
        // the next sample has a real baseline.
        switch (state) {
            case 0: {
                //如果为0，则为静止状态，启动时为0
                lastShakeTime = currentTime;
                state = 1;
                break;
            }
            case 1:
            case 2: {
                //1为静止，2为摇动中，需要进一步逻辑判断
                int offsetX = Math.abs(lastX - valueX);
                // The change is the Euclidean length of the per-axis integer differences from the
                // previous sample.
                int offsetY = Math.abs(lastY - valueY);
                int offsetZ = Math.abs(lastZ - valueZ);
                double magnitude = Math.sqrt(offsetX * offsetX + offsetY * offsetY + offsetZ * offsetZ);
                // Because the differences are integers, one axis changing by 1 gives 1.0 (still),
                // two axes changing by 1 give about 1.414, and one axis changing by 2 gives 2.0;
                // both of those count as shaking.
                if (magnitude > 1.4) {
                    //摇的过程中，如果加速度超过阈值，则进入摇动状态
                    state = 2;
                } else {
                    // 如果最后一次确认存在摇动事件起超过了500毫秒则判定为存在有效摇动行为
                    if (state == 2) {
                        // The first still sample after shaking marks the shake's end time. The
                        // check below cannot fire on this sample, because the elapsed time is 0.
                        lastShakeTime = currentTime;
                        shaking = true;
                    }
                    // Fires on a later still sample more than 500 ms after the shake ended, and
                    // only once, because shaking is cleared. Any new shake in between moves the
                    // end time forward.
                    if (shaking && currentTime - lastShakeTime > 500 && !paused) {
                        //摇动结束后超过了500毫秒，则标记触发
                        shaking = false;
                        if (listener != null) {
                            listener.onShake();
                        }
                    }
                    state = 1;
                }
                break;
            }
        }
        // Stored on every processed sample, including state 0, so each comparison uses the sample
        // just before it.
        lastX = valueX;
        lastY = valueY;
        lastZ = valueZ;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    // 手机摇动的监听接口
    public interface ShakeListener {
        public void onShake();
    }

}
