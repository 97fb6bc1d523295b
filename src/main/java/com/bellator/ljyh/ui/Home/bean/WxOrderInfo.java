package com.bellator.ljyh.ui.Home.bean;

import java.io.Serializable;

/**
 * A pending WeChat payment, stored on the device until the app resumes. carId is empty for a single
 * order.
 */
public class WxOrderInfo implements Serializable {

    private boolean isPay;
    private String orderId;
    private String carId;

    public WxOrderInfo(boolean isPay, String orderId, String carId) {
        this.isPay = isPay;
        this.orderId = orderId;
        this.carId = carId;
    }

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean isPay) {
        this.isPay = isPay;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCarId() {
        return carId;
    }
}
