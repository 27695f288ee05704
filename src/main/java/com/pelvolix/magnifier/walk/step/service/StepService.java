/*
 * Bound service that keeps today's step count in memory. It starts from the count stored in
 * HealthData and adds one for every step-detector event. Each new total is written back and passed
 * to a single optional StepListener. Clients bind, get the service through StepBinder.getService,
 * then read getStepCount or set a listener. Sensor registration happens in onCreate and is undone
 * in onDestroy.
 */
package com.pelvolix.magnifier.walk.step.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.car.HealthData;
import android.support.v4.car.StepListener;

/**
 * 计步服务: counts a step for each event of the step sensor, from today's stored count.
 */
public class StepService extends Service implements SensorEventListener {
    private final StepBinder binder = new StepBinder();
    private SensorManager sensorManager;
    private int stepCount;
    private StepListener stepListener;

    /**
     * Lets a bound client reach this service instance directly, since both run in the same
     * process.
     */
    public class StepBinder extends Binder {
        public StepService getService() {
            return StepService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Seeding from the stored value lets a restarted service continue today's total instead of
        // starting at zero.
        stepCount = HealthData.getInstance().getTodaySteps();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        // On a device without a step detector nothing is registered, and the count stays at its
        // seeded value.
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        sensorManager.unregisterListener(this);
        super.onDestroy();
    }

    public int getStepCount() {
        return stepCount;
    }

    /**
     * Only one listener is kept. Setting another replaces it, and null stops notifications.
     */
    public void setStepListener(StepListener stepListener) {
        this.stepListener = stepListener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each step-detector event is counted as one step, so the event's values are never read.
        // For example, a stored 120 plus three events gives 123.
        stepCount++;
        // Writing on every step keeps the stored total current even if the service is killed
        // before onDestroy.
        HealthData.getInstance().setTodaySteps(stepCount);
        if (stepListener != null) {
            stepListener.onStepChanged(stepCount);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
