/*
 * One place with its name, vicinity and coordinates, nested as geometry, then location, to match
 * the reply's shape.
 */
package com.telvetia.overseasapp.model.bean;

/**
 * Google 周边搜索的一个地点
 */
public class PoiDetail {

    private String name;
    private String vicinity;
    private Geometry geometry;

    public String getName() {
        return name;
    }

    public String getVicinity() {
        return vicinity;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    /**
     * Either level may be null when the reply lacks it, so check getGeometry() and getLocation()
     * before reading the coordinates.
     */
    public static class Geometry {
        private Location location;

        public Location getLocation() {
            return location;
        }
    }

    public static class Location {
        /**
         * A missing lat or lng stays 0.0, because these fields are primitives.
         */
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
