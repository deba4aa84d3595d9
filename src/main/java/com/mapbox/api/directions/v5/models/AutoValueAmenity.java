/*
 * Builds the concrete amenity value by handing all four properties to the base class, and converts
 * amenities to and from JSON with a Gson adapter. Reading walks the object's keys. It sends type,
 * name and brand through one lazily cached String adapter into the builder, and stores every other
 * key as a parsed element in an ordered map. Writing emits those stored unknown keys first, then
 * type, name and brand. A read followed by a write therefore keeps properties this model does not
 * itself know about.
 */
package com.mapbox.api.directions.v5.models;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import serialization.UnrecognizedElement;

/**
 * Concrete {@link Amenity} with a Gson type adapter that keeps unrecognized JSON properties.
 */
final class AutoValueAmenity extends AmenityBase {

  AutoValueAmenity(
    @Nullable Map<String, UnrecognizedElement> unrecognized,
    String type,
    @Nullable String name,
    @Nullable String brand
  ) {
    super(unrecognized, type, name, brand);
  }

  static final class AmenityTypeAdapter extends TypeAdapter<Amenity> {
    private final Gson gson;
    /**
     * Fetched from gson the first time any branch needs it and reused afterwards. It is volatile
     * so other threads see the stored adapter, and a race between threads only means gson is asked
     * more than once.
     */
    private volatile TypeAdapter<String> stringAdapter;

    AmenityTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Amenity object) throws IOException {
      // A null amenity becomes a JSON null literal rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // write each unrecognized value back json, providing 1:1 serialization
      if (object.unrecognized() != null) {
        for (Map.Entry<String, UnrecognizedElement> entry : object.unrecognized().entrySet()) {
          jsonWriter.name(entry.getKey());
          JsonElement element = entry.getValue().getElement();
          // The adapter is chosen by the element's runtime class, such as an object, array or
          // primitive element, so nested structures are written back with the same shape they were
          // read with.
          TypeAdapter<JsonElement> adapter = (TypeAdapter<JsonElement>) gson.getAdapter(element.getClass());
          adapter.write(jsonWriter, element);
        }
      }
      jsonWriter.name("type");
      // Null properties go through nullValue; whether the key then appears in the output depends
      // on the writer's serializeNulls setting.
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("brand");
      if (object.brand() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.brand());
      }
      jsonWriter.endObject();
    }

    @Override
    public Amenity read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Amenity.AmenityBuilder builder = Amenity.builder();
      Map<String, UnrecognizedElement> unrecognized = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // An explicit JSON null is consumed and skipped, so the builder keeps whatever it had for
        // that key, exactly as if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
        } else {
          switch (name) {
            case "type":
              TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
              if (stringTypeAdapter == null) {
                stringTypeAdapter = this.gson.getAdapter(String.class);
                this.stringAdapter = stringTypeAdapter;
              }
              builder.setType(stringTypeAdapter.read(jsonReader));
              break;
            case "name":
              TypeAdapter<String> stringTypeAdapter1 = this.stringAdapter;
              if (stringTypeAdapter1 == null) {
                stringTypeAdapter1 = this.gson.getAdapter(String.class);
                this.stringAdapter = stringTypeAdapter1;
              }
              builder.setName(stringTypeAdapter1.read(jsonReader));
              break;
            case "brand":
              TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
              if (stringTypeAdapter2 == null) {
                stringTypeAdapter2 = this.gson.getAdapter(String.class);
                this.stringAdapter = stringTypeAdapter2;
              }
              builder.setBrand(stringTypeAdapter2.read(jsonReader));
              break;
            // Any key other than the three known ones is parsed into a generic element. The map is
            // created and attached to the builder only on the first such key, so an object with
            // none leaves unrecognized null. A repeated key replaces its earlier value but keeps
            // its first position in the map.
            default:
              // handle unrecognized values
              if (unrecognized == null) {
                unrecognized = new LinkedHashMap<String, UnrecognizedElement>();
                builder.setUnrecognized(unrecognized);
              }
              JsonElement element = gson.fromJson(jsonReader, JsonElement.class);
              unrecognized.put(name, new UnrecognizedElement(element));
          }
        }
      }
      // Runs only after the loop has consumed every name and value; calling it earlier would make
      // the reader throw.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Amenity" + ")";
    }
  }
}
