// Stand-in for the Mapbox Maps SDK v10 annotation base (no registry here serves the SDK).
package com.mapbox.maps.plugin.annotation;

import com.google.gson.JsonElement;

public abstract class Annotation {
    private final long id;
    private JsonElement data;

    protected Annotation(long id, JsonElement data) {
        this.id = id;
        this.data = data;
    }

    public long getId() {
        return id;
    }

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }
}
