/*
 * Holds one immutable set of intersection properties behind the StepIntersection accessors, with a
 * nested builder that collects the same properties and returns a new instance from d(). The
 * constructor and d() both require rawLocation and accept null for every other property. equals
 * and hashCode compare rawLocation by array contents and every other property by its own equals
 * and hashCode. equals accepts any StepIntersection, not only this class. toBuilder seeds a
 * builder from the current values; the builder's setters change only the builder, and d() must be
 * called to get a new object.
 */
package com.mapbox.api.directions.v5.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Abstract, so it is only instantiated through a concrete subclass; the getters and setters below
 * carry the real state.
 */
abstract class g0_2 extends StepIntersection {

  /**
   * Extra entries kept under the name unrecognized. It may be null, and equals treats null and an
   * empty map as different.
   */
  private final Map<String, x6.a_2> unrecognized;
  /**
   * The only required property. The constructor rejects null, and equals, hashCode and toString
   * all work on its contents rather than its identity.
   */
  private final double[] rawLocation;
  /**
   * These and all remaining fields are optional, may be null, and are stored exactly as passed.
   */
  private final List<Integer> bearings;
  private final List<String> classes;
  private final List<Boolean> entry;
  private final Integer in;
  private final Integer out;
  private final List<q2_2> lanes;
  private final Integer geometryIndex;
  private final Boolean isUrban;
  private final Integer adminIndex;
  private final z2_2 restStop;
  private final j3_2 tollCollection;
  private final v2_2 mapboxStreetsV8;
  private final String tunnelName;
  private final Boolean railwayCrossing;
  private final Boolean trafficSignal;
  private final Boolean stopSign;
  private final Boolean yieldSign;
  private final p2_2 interchange;
  private final r2_2 junction;

  g0_2(
      @Nullable Map<String, x6.a_2> unrecognized,
      double[] rawLocation,
      @Nullable List<Integer> bearings,
      @Nullable List<String> classes,
      @Nullable List<Boolean> entry,
      @Nullable Integer in,
      @Nullable Integer out,
      @Nullable List<q2_2> lanes,
      @Nullable Integer geometryIndex,
      @Nullable Boolean isUrban,
      @Nullable Integer adminIndex,
      @Nullable z2_2 restStop,
      @Nullable j3_2 tollCollection,
      @Nullable v2_2 mapboxStreetsV8,
      @Nullable String tunnelName,
      @Nullable Boolean railwayCrossing,
      @Nullable Boolean trafficSignal,
      @Nullable Boolean stopSign,
      @Nullable Boolean yieldSign,
      @Nullable p2_2 interchange,
      @Nullable r2_2 junction) {
    // unrecognized is stored before the null check, but any exception still abandons the object,
    // so the ordering has no visible effect.
    this.unrecognized = unrecognized;
    // Checked here because the field is final and assigned only in this constructor, so an
    // instance can never hold a null location. The message names the property that failed.
    if (rawLocation == null) {
      throw new NullPointerException("Null rawLocation");
    }
    // Stored as given without copying, so rawLocation() returns the same array the caller passed
    // in.
    this.rawLocation = rawLocation;
    this.bearings = bearings;
    this.classes = classes;
    this.entry = entry;
    this.in = in;
    this.out = out;
    this.lanes = lanes;
    this.geometryIndex = geometryIndex;
    this.isUrban = isUrban;
    this.adminIndex = adminIndex;
    this.restStop = restStop;
    this.tollCollection = tollCollection;
    this.mapboxStreetsV8 = mapboxStreetsV8;
    this.tunnelName = tunnelName;
    this.railwayCrossing = railwayCrossing;
    this.trafficSignal = trafficSignal;
    this.stopSign = stopSign;
    this.yieldSign = yieldSign;
    this.interchange = interchange;
    this.junction = junction;
  }

  @Override
  @SerializedName("admin_index")
  @Nullable
  public Integer adminIndex() {
    return adminIndex;
  }

  @Override
  @Nullable
  public List<Integer> bearings() {
    return bearings;
  }

  @Override
  @Nullable
  public List<String> classes() {
    return classes;
  }

  @Override
  @Nullable
  public List<Boolean> entry() {
    return entry;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut skips comparing all twenty-one properties when both references are the
    // same object.
    if (o == this) {
      return true;
    }
    // Any StepIntersection qualifies, so the other side's properties are read through its
    // accessors rather than its fields.
    if (o instanceof StepIntersection) {
      StepIntersection that = (StepIntersection) o;
      // Each nullable property matches when both sides are null, or when this side's equals
      // accepts the other. rawLocation uses Arrays.equals; it reads the field directly when the
      // other object is also a g0_2, and calls rawLocation() otherwise. The && chain stops at the
      // first mismatch.
      return ((this.unrecognized == null) ? (that.unrecognized() == null) : this.unrecognized.equals(that.unrecognized()))
           && (java.util.Arrays.equals(this.rawLocation, (that instanceof g0_2) ? ((g0_2) that).rawLocation : that.rawLocation()))
           && ((this.bearings == null) ? (that.bearings() == null) : this.bearings.equals(that.bearings()))
           && ((this.classes == null) ? (that.classes() == null) : this.classes.equals(that.classes()))
           && ((this.entry == null) ? (that.entry() == null) : this.entry.equals(that.entry()))
           && ((this.in == null) ? (that.in() == null) : this.in.equals(that.in()))
           && ((this.out == null) ? (that.out() == null) : this.out.equals(that.out()))
           && ((this.lanes == null) ? (that.lanes() == null) : this.lanes.equals(that.lanes()))
           && ((this.geometryIndex == null) ? (that.geometryIndex() == null) : this.geometryIndex.equals(that.geometryIndex()))
           && ((this.isUrban == null) ? (that.isUrban() == null) : this.isUrban.equals(that.isUrban()))
           && ((this.adminIndex == null) ? (that.adminIndex() == null) : this.adminIndex.equals(that.adminIndex()))
           && ((this.restStop == null) ? (that.restStop() == null) : this.restStop.equals(that.restStop()))
           && ((this.tollCollection == null) ? (that.tollCollection() == null) : this.tollCollection.equals(that.tollCollection()))
           && ((this.mapboxStreetsV8 == null) ? (that.mapboxStreetsV8() == null) : this.mapboxStreetsV8.equals(that.mapboxStreetsV8()))
           && ((this.tunnelName == null) ? (that.tunnelName() == null) : this.tunnelName.equals(that.tunnelName()))
           && ((this.railwayCrossing == null) ? (that.railwayCrossing() == null) : this.railwayCrossing.equals(that.railwayCrossing()))
           && ((this.trafficSignal == null) ? (that.trafficSignal() == null) : this.trafficSignal.equals(that.trafficSignal()))
           && ((this.stopSign == null) ? (that.stopSign() == null) : this.stopSign.equals(that.stopSign()))
           && ((this.yieldSign == null) ? (that.yieldSign() == null) : this.yieldSign.equals(that.yieldSign()))
           && ((this.interchange == null) ? (that.interchange() == null) : this.interchange.equals(that.interchange()))
           && ((this.junction == null) ? (that.junction() == null) : this.junction.equals(that.junction()));
    }
    // Objects that are not a StepIntersection, including null, are never equal.
    return false;
  }

  @Override
  @SerializedName("geometry_index")
  @Nullable
  public Integer geometryIndex() {
    return geometryIndex;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each property multiplies by 1000003 then XORs in that property's hash,
    // in the same order as equals; a null property contributes 0. For example, with unrecognized
    // null, the first two steps give 1 * 1000003 = 1000003 and 1000003 ^ 0 = 1000003. Later
    // multiplications overflow and wrap around, as Java int arithmetic does.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (unrecognized == null) ? 0 : unrecognized.hashCode();
    h$ *= 1000003;
    // Arrays.hashCode hashes the coordinate values, which matches the content comparison in
    // equals. The array's own hashCode would depend on its identity.
    h$ ^= java.util.Arrays.hashCode(rawLocation);
    h$ *= 1000003;
    h$ ^= (bearings == null) ? 0 : bearings.hashCode();
    h$ *= 1000003;
    h$ ^= (classes == null) ? 0 : classes.hashCode();
    h$ *= 1000003;
    h$ ^= (entry == null) ? 0 : entry.hashCode();
    h$ *= 1000003;
    h$ ^= (in == null) ? 0 : in.hashCode();
    h$ *= 1000003;
    h$ ^= (out == null) ? 0 : out.hashCode();
    h$ *= 1000003;
    h$ ^= (lanes == null) ? 0 : lanes.hashCode();
    h$ *= 1000003;
    h$ ^= (geometryIndex == null) ? 0 : geometryIndex.hashCode();
    h$ *= 1000003;
    h$ ^= (isUrban == null) ? 0 : isUrban.hashCode();
    h$ *= 1000003;
    h$ ^= (adminIndex == null) ? 0 : adminIndex.hashCode();
    h$ *= 1000003;
    h$ ^= (restStop == null) ? 0 : restStop.hashCode();
    h$ *= 1000003;
    h$ ^= (tollCollection == null) ? 0 : tollCollection.hashCode();
    h$ *= 1000003;
    h$ ^= (mapboxStreetsV8 == null) ? 0 : mapboxStreetsV8.hashCode();
    h$ *= 1000003;
    h$ ^= (tunnelName == null) ? 0 : tunnelName.hashCode();
    h$ *= 1000003;
    h$ ^= (railwayCrossing == null) ? 0 : railwayCrossing.hashCode();
    h$ *= 1000003;
    h$ ^= (trafficSignal == null) ? 0 : trafficSignal.hashCode();
    h$ *= 1000003;
    h$ ^= (stopSign == null) ? 0 : stopSign.hashCode();
    h$ *= 1000003;
    h$ ^= (yieldSign == null) ? 0 : yieldSign.hashCode();
    h$ *= 1000003;
    h$ ^= (interchange == null) ? 0 : interchange.hashCode();
    h$ *= 1000003;
    h$ ^= (junction == null) ? 0 : junction.hashCode();
    return h$;
  }

  @Override
  @Nullable
  public Integer in() {
    return in;
  }

  @SerializedName("ic")
  @Override
  @Nullable
  public p2_2 interchange() {
    return interchange;
  }

  @SerializedName("is_urban")
  @Override
  @Nullable
  public Boolean isUrban() {
    return isUrban;
  }

  @SerializedName("jct")
  @Override
  @Nullable
  public r2_2 junction() {
    return junction;
  }

  @Override
  @Nullable
  public List<q2_2> lanes() {
    return lanes;
  }

  @SerializedName("mapbox_streets_v8")
  @Override
  @Nullable
  public v2_2 mapboxStreetsV8() {
    return mapboxStreetsV8;
  }

  @Override
  @Nullable
  public Integer out() {
    return out;
  }

  @SerializedName("railway_crossing")
  @Override
  @Nullable
  public Boolean railwayCrossing() {
    return railwayCrossing;
  }

  /**
   * Protected rather than public, so only subclasses and this package can read the raw coordinate
   * array. It is annotated with the name location rather than rawLocation.
   */
  @Override
  @SerializedName("location")
  @NonNull
  protected double[] rawLocation() {
    return rawLocation;
  }

  @SerializedName("rest_stop")
  @Override
  @Nullable
  public z2_2 restStop() {
    return restStop;
  }

  @SerializedName("stop_sign")
  @Override
  @Nullable
  public Boolean stopSign() {
    return stopSign;
  }

  @Override
  public StepIntersection.Builder toBuilder() {
    // Hands this instance to the copying constructor, so the builder starts with every current
    // value and this object stays unchanged.
    return new b_2(this);
  }

  @Override
  public String toString() {
    // rawLocation goes through Arrays.toString so its coordinates print instead of the array's
    // identity string. Every other value uses string concatenation, so a null prints as null.
    return "StepIntersection{"
        + "unrecognized=" + unrecognized + ", "
        + "rawLocation=" + Arrays.toString(rawLocation) + ", "
        + "bearings=" + bearings + ", "
        + "classes=" + classes + ", "
        + "entry=" + entry + ", "
        + "in=" + in + ", "
        + "out=" + out + ", "
        + "lanes=" + lanes + ", "
        + "geometryIndex=" + geometryIndex + ", "
        + "isUrban=" + isUrban + ", "
        + "adminIndex=" + adminIndex + ", "
        + "restStop=" + restStop + ", "
        + "tollCollection=" + tollCollection + ", "
        + "mapboxStreetsV8=" + mapboxStreetsV8 + ", "
        + "tunnelName=" + tunnelName + ", "
        + "railwayCrossing=" + railwayCrossing + ", "
        + "trafficSignal=" + trafficSignal + ", "
        + "stopSign=" + stopSign + ", "
        + "yieldSign=" + yieldSign + ", "
        + "interchange=" + interchange + ", "
        + "junction=" + junction
        + "}";
  }

  @SerializedName("toll_collection")
  @Override
  @Nullable
  public j3_2 tollCollection() {
    return tollCollection;
  }

  @SerializedName("traffic_signal")
  @Override
  @Nullable
  public Boolean trafficSignal() {
    return trafficSignal;
  }

  @SerializedName("tunnel_name")
  @Override
  @Nullable
  public String tunnelName() {
    return tunnelName;
  }

  /**
   * Package-private, unlike the public accessors, so only code in this package can read the
   * unrecognized map.
   */
  @Override
  @Nullable
  Map<String, x6.a_2> unrecognized() {
    return unrecognized;
  }

  @SerializedName("yield_sign")
  @Override
  @Nullable
  public Boolean yieldSign() {
    return yieldSign;
  }

  /**
   * Mutable builder. Each setter stores one value and returns this so calls can chain, and d()
   * checks the required property and builds the result. Setter letters do not follow field
   * letters, so check the parameter name before editing one.
   */
  static class b_2 extends StepIntersection.Builder {
    // Builder state, in property order: unrecognized, rawLocation, bearings, classes, entry,
    // in, out, lanes, geometryIndex, isUrban, adminIndex, restStop, tollCollection,
    // mapboxStreetsV8, tunnelName, railwayCrossing, trafficSignal, stopSign, yieldSign,
    // interchange, junction.
    private Map<String, x6.a_2> a;
    private double[] b;
    private List<Integer> c;
    private List<String> d;
    private List<Boolean> e;
    private Integer f;
    private Integer g;
    private List<q2_2> h;
    private Integer i;
    private Boolean j;
    private Integer k;
    private z2_2 l;
    private j3_2 m;
    private v2_2 n;
    private String o;
    private Boolean p;
    private Boolean q;
    private Boolean r;
    private Boolean s;
    private p2_2 t;
    private r2_2 u;
    /**
     * Leaves every field null; p() must be called before d(), or d() throws.
     */
    b_2() {
    }
    /**
     * Used by toBuilder. It copies every property through the source's accessors, so the lists,
     * map and location array are shared with the source rather than duplicated.
     */
    private b_2(StepIntersection source) {
      this.a = source.unrecognized();
      this.b = source.rawLocation();
      this.c = source.bearings();
      this.d = source.classes();
      this.e = source.entry();
      this.f = source.in();
      this.g = source.out();
      this.h = source.lanes();
      this.i = source.geometryIndex();
      this.j = source.isUrban();
      this.k = source.adminIndex();
      this.l = source.restStop();
      this.m = source.tollCollection();
      this.n = source.mapboxStreetsV8();
      this.o = source.tunnelName();
      this.p = source.railwayCrossing();
      this.q = source.trafficSignal();
      this.r = source.stopSign();
      this.s = source.yieldSign();
      this.t = source.interchange();
      this.u = source.junction();
    }
    /**
     * Package-private like unrecognized(), so only this package can set the map.
     */
    @Override
    StepIntersection.Builder a(@Nullable Map<String, x6.a_2> unrecognized) {
      this.a = unrecognized;
      return this;
    }
    /**
     * Unlike the other setters, rejects null at once, so a null location fails here and never
     * reaches d().
     */
    @Override
    public StepIntersection.Builder p(double[] rawLocation) {
      if (rawLocation == null) {
        throw new NullPointerException("Null rawLocation");
      }
      this.b = rawLocation;
      return this;
    }
    @Override
    public StepIntersection.Builder c(@Nullable List<Integer> bearings) {
      this.c = bearings;
      return this;
    }
    @Override
    public StepIntersection.Builder e(@Nullable List<String> classes) {
      this.d = classes;
      return this;
    }
    @Override
    public StepIntersection.Builder f(@Nullable List<Boolean> entry) {
      this.e = entry;
      return this;
    }
    @Override
    public StepIntersection.Builder h(@Nullable Integer in) {
      this.f = in;
      return this;
    }
    @Override
    public StepIntersection.Builder n(@Nullable Integer out) {
      this.g = out;
      return this;
    }
    @Override
    public StepIntersection.Builder l(@Nullable List<q2_2> lanes) {
      this.h = lanes;
      return this;
    }
    @Override
    public StepIntersection.Builder g(@Nullable Integer geometryIndex) {
      this.i = geometryIndex;
      return this;
    }
    @Override
    public StepIntersection.Builder j(@Nullable Boolean isUrban) {
      this.j = isUrban;
      return this;
    }
    /**
     * b(...) writes adminIndex into field k, not into field b, which holds rawLocation.
     */
    @Override
    public StepIntersection.Builder b(@Nullable Integer adminIndex) {
      this.k = adminIndex;
      return this;
    }
    @Override
    public StepIntersection.Builder q(@Nullable z2_2 restStop) {
      this.l = restStop;
      return this;
    }
    @Override
    public StepIntersection.Builder s(@Nullable j3_2 tollCollection) {
      this.m = tollCollection;
      return this;
    }
    @Override
    public StepIntersection.Builder m(@Nullable v2_2 mapboxStreetsV8) {
      this.n = mapboxStreetsV8;
      return this;
    }
    @Override
    public StepIntersection.Builder u(@Nullable String tunnelName) {
      this.o = tunnelName;
      return this;
    }
    @Override
    public StepIntersection.Builder o(@Nullable Boolean railwayCrossing) {
      this.p = railwayCrossing;
      return this;
    }
    @Override
    public StepIntersection.Builder t(@Nullable Boolean trafficSignal) {
      this.q = trafficSignal;
      return this;
    }
    @Override
    public StepIntersection.Builder r(@Nullable Boolean stopSign) {
      this.r = stopSign;
      return this;
    }
    /**
     * v(...) stores yieldSign in field s; the Boolean flags p, q, r and s all share one type, so a
     * mix-up between them would still compile.
     */
    @Override
    public StepIntersection.Builder v(@Nullable Boolean yieldSign) {
      this.s = yieldSign;
      return this;
    }
    @Override
    public StepIntersection.Builder i(@Nullable p2_2 interchange) {
      this.t = interchange;
      return this;
    }
    @Override
    public StepIntersection.Builder k(@Nullable r2_2 junction) {
      this.u = junction;
      return this;
    }
    /**
     * Collects the name of each missing required property into one string before failing.
     * rawLocation is the only one checked, so a builder from b_2() with nothing set gives missing
     * = " rawLocation" and the message "Missing required properties: rawLocation".
     */
    @Override
    public StepIntersection d() {
      String missing = "";
      if (this.b == null) {
        missing += " rawLocation";
      }
      // An empty string means nothing was missing, so construction can go ahead with whatever
      // optional values are set.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the property order listed above. Swapping two of the same type, such as
      // the Boolean flags or the Integer indexes, would compile but silently put values in the
      // wrong properties.
      return new v1_2(
          this.a,
          this.b,
          this.c,
          this.d,
          this.e,
          this.f,
          this.g,
          this.h,
          this.i,
          this.j,
          this.k,
          this.l,
          this.m,
          this.n,
          this.o,
          this.p,
          this.q,
          this.r,
          this.s,
          this.t,
          this.u);
    }
  }

}
