/*
 * Holds one coordinate pair as doubles, with direct accessors and a toString printing both values.
 */
package com.meldedex.yunliwang.bean;

public class DrivingRoute {

    private double Longitude;
    private double Latitude;

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    @Override
    public String toString() {
        // Unset fields print as 0.0, giving DrivingRoute{Longitude=0.0, Latitude=0.0}.
        return "DrivingRoute{" +
                "Longitude=" + Longitude +
                ", Latitude=" + Latitude +
                '}';
    }
}
