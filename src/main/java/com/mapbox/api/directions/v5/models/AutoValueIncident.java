/*
 * Holds an incident's twenty-one properties as immutable fields and gives them value semantics.
 * Every accessor returns its field; equals and hashCode compare or mix all fields with null
 * treated as a value of its own, and toString prints them in declaration order. The nested builder
 * gathers the same properties through chained setters, either from scratch or copied from an
 * existing incident via toBuilder. Build then hands them to the concrete implementation in the
 * constructor's parameter order. The id is the only required property: the constructor, setId and
 * build each reject a missing one, while every other field may stay null.
 */
package com.mapbox.api.directions.v5.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import serialization.UnrecognizedElement;

/**
 * Value implementation of {@link Incident} with equality, hashing, string form and a builder.
 */
abstract class AutoValueIncident extends Incident {

  /**
   * Arguments are stored by position, and many neighbours share the type String or Integer, so
   * passing them out of order still compiles but swaps values; this order must match the call in
   * build. The lists and the map are stored as the given references, with no copy made here.
   */
  AutoValueIncident(
    @Nullable Map<String, UnrecognizedElement> unrecognized,
    String id,
    @Nullable String type,
    @Nullable Boolean closed,
    @Nullable Congestion congestion,
    @Nullable String description,
    @Nullable String longDescription,
    @Nullable String impact,
    @Nullable String subType,
    @Nullable String subTypeDescription,
    @Nullable List<Integer> alertcCodes,
    @Nullable Integer geometryIndexStart,
    @Nullable Integer geometryIndexEnd,
    @Nullable String creationTime,
    @Nullable String startTime,
    @Nullable String endTime,
    @Nullable String countryCodeAlpha2,
    @Nullable String countryCodeAlpha3,
    @Nullable List<String> lanesBlocked,
    @Nullable Integer numLanesBlocked,
    @Nullable List<String> affectedRoadNames
  ) {
    this.unrecognized = unrecognized;
    // id is the one field guaranteed non-null; equals and hashCode call methods on it without a
    // null guard and rely on this check.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.type = type;
    this.closed = closed;
    this.congestion = congestion;
    this.description = description;
    this.longDescription = longDescription;
    this.impact = impact;
    this.subType = subType;
    this.subTypeDescription = subTypeDescription;
    this.alertcCodes = alertcCodes;
    this.geometryIndexStart = geometryIndexStart;
    this.geometryIndexEnd = geometryIndexEnd;
    this.creationTime = creationTime;
    this.startTime = startTime;
    this.endTime = endTime;
    this.countryCodeAlpha2 = countryCodeAlpha2;
    this.countryCodeAlpha3 = countryCodeAlpha3;
    this.lanesBlocked = lanesBlocked;
    this.numLanesBlocked = numLanesBlocked;
    this.affectedRoadNames = affectedRoadNames;
  }

  /**
   * Keys from the JSON that have no matching property, kept so they can be written back out; this
   * field may be null.
   */
  private final Map<String, UnrecognizedElement> unrecognized;
  private final String id;
  private final String type;
  private final Boolean closed;
  private final Congestion congestion;
  private final String description;
  private final String longDescription;
  private final String impact;
  private final String subType;
  private final String subTypeDescription;
  private final List<Integer> alertcCodes;
  private final Integer geometryIndexStart;
  private final Integer geometryIndexEnd;
  private final String creationTime;
  private final String startTime;
  private final String endTime;
  private final String countryCodeAlpha2;
  private final String countryCodeAlpha3;
  private final List<String> lanesBlocked;
  private final Integer numLanesBlocked;
  private final List<String> affectedRoadNames;
  /**
   * Each accessor returns its stored field as is; the annotations mark nullability, and id is the
   * only one declared non-null.
   */
  @Override
  @NonNull
  public String id() { return id; }

  @Override
  @Nullable
  public String type() { return type; }

  @Override
  @Nullable
  public Boolean closed() { return closed; }

  @Override
  @Nullable
  public Congestion congestion() { return congestion; }

  @Override
  @Nullable
  public String description() { return description; }

  /**
   * The annotation names the snake_case JSON key for this property, since it differs from the
   * accessor name; id, type, closed, congestion, description and impact carry no such annotation.
   */
  @Override
  @SerializedName("long_description")
  @Nullable
  public String longDescription() { return longDescription; }

  @Override
  @Nullable
  public String impact() { return impact; }

  @Override
  @SerializedName("sub_type")
  @Nullable
  public String subType() { return subType; }

  @Override
  @SerializedName("sub_type_description")
  @Nullable
  public String subTypeDescription() { return subTypeDescription; }

  @Override
  @SerializedName("alertc_codes")
  @Nullable
  public List<Integer> alertcCodes() { return alertcCodes; }

  @Override
  @SerializedName("geometry_index_start")
  @Nullable
  public Integer geometryIndexStart() { return geometryIndexStart; }

  @Override
  @SerializedName("geometry_index_end")
  @Nullable
  public Integer geometryIndexEnd() { return geometryIndexEnd; }

  @Override
  @SerializedName("creation_time")
  @Nullable
  public String creationTime() { return creationTime; }

  @Override
  @SerializedName("start_time")
  @Nullable
  public String startTime() { return startTime; }

  @Override
  @SerializedName("end_time")
  @Nullable
  public String endTime() { return endTime; }

  /**
   * The two country-code keys follow ISO 3166-1 naming, in its two-letter and three-letter forms.
   */
  @Override
  @SerializedName("iso_3166_1_alpha2")
  @Nullable
  public String countryCodeAlpha2() { return countryCodeAlpha2; }

  @Override
  @SerializedName("iso_3166_1_alpha3")
  @Nullable
  public String countryCodeAlpha3() { return countryCodeAlpha3; }

  @Override
  @SerializedName("lanes_blocked")
  @Nullable
  public List<String> lanesBlocked() { return lanesBlocked; }

  @Override
  @SerializedName("num_lanes_blocked")
  @Nullable
  public Integer numLanesBlocked() { return numLanesBlocked; }

  @Override
  @SerializedName("affected_road_names")
  @Nullable
  public List<String> affectedRoadNames() { return affectedRoadNames; }

  /**
   * Package-private, unlike the other accessors, so only code in this package, such as the
   * builder's copying constructor, reads the unrecognized keys.
   */
  @Override
  @Nullable
  Map<String, UnrecognizedElement> unrecognized() { return unrecognized; }

  /**
   * Prints every field including unrecognized, using each value's own toString, so a null shows as
   * the word null and lists show their elements.
   */
  @Override
  public String toString() {
    return "Incident{"
      + "unrecognized=" + unrecognized + ", "
      + "id=" + id + ", "
      + "type=" + type + ", "
      + "closed=" + closed + ", "
      + "congestion=" + congestion + ", "
      + "description=" + description + ", "
      + "longDescription=" + longDescription + ", "
      + "impact=" + impact + ", "
      + "subType=" + subType + ", "
      + "subTypeDescription=" + subTypeDescription + ", "
      + "alertcCodes=" + alertcCodes + ", "
      + "geometryIndexStart=" + geometryIndexStart + ", "
      + "geometryIndexEnd=" + geometryIndexEnd + ", "
      + "creationTime=" + creationTime + ", "
      + "startTime=" + startTime + ", "
      + "endTime=" + endTime + ", "
      + "countryCodeAlpha2=" + countryCodeAlpha2 + ", "
      + "countryCodeAlpha3=" + countryCodeAlpha3 + ", "
      + "lanesBlocked=" + lanesBlocked + ", "
      + "numLanesBlocked=" + numLanesBlocked + ", "
      + "affectedRoadNames=" + affectedRoadNames
      + "}";
  }

  /**
   * Accepts any Incident, not just this class, and reads the other side only through its
   * accessors, so a different Incident implementation with the same values compares equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Incident) {
      Incident that = (Incident) o;
      // Each nullable field matches when both sides are null or when equals holds. id is compared
      // directly because the constructor never lets it be null. The chain stops at the first
      // mismatch.
      return ((this.unrecognized == null) ? (that.unrecognized() == null) : this.unrecognized.equals(that.unrecognized()))
          && (this.id.equals(that.id()))
          && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
          && ((this.closed == null) ? (that.closed() == null) : this.closed.equals(that.closed()))
          && ((this.congestion == null) ? (that.congestion() == null) : this.congestion.equals(that.congestion()))
          && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
          && ((this.longDescription == null) ? (that.longDescription() == null) : this.longDescription.equals(that.longDescription()))
          && ((this.impact == null) ? (that.impact() == null) : this.impact.equals(that.impact()))
          && ((this.subType == null) ? (that.subType() == null) : this.subType.equals(that.subType()))
          && ((this.subTypeDescription == null) ? (that.subTypeDescription() == null) : this.subTypeDescription.equals(that.subTypeDescription()))
          && ((this.alertcCodes == null) ? (that.alertcCodes() == null) : this.alertcCodes.equals(that.alertcCodes()))
          && ((this.geometryIndexStart == null) ? (that.geometryIndexStart() == null) : this.geometryIndexStart.equals(that.geometryIndexStart()))
          && ((this.geometryIndexEnd == null) ? (that.geometryIndexEnd() == null) : this.geometryIndexEnd.equals(that.geometryIndexEnd()))
          && ((this.creationTime == null) ? (that.creationTime() == null) : this.creationTime.equals(that.creationTime()))
          && ((this.startTime == null) ? (that.startTime() == null) : this.startTime.equals(that.startTime()))
          && ((this.endTime == null) ? (that.endTime() == null) : this.endTime.equals(that.endTime()))
          && ((this.countryCodeAlpha2 == null) ? (that.countryCodeAlpha2() == null) : this.countryCodeAlpha2.equals(that.countryCodeAlpha2()))
          && ((this.countryCodeAlpha3 == null) ? (that.countryCodeAlpha3() == null) : this.countryCodeAlpha3.equals(that.countryCodeAlpha3()))
          && ((this.lanesBlocked == null) ? (that.lanesBlocked() == null) : this.lanesBlocked.equals(that.lanesBlocked()))
          && ((this.numLanesBlocked == null) ? (that.numLanesBlocked() == null) : this.numLanesBlocked.equals(that.numLanesBlocked()))
          && ((this.affectedRoadNames == null) ? (that.affectedRoadNames() == null) : this.affectedRoadNames.equals(that.affectedRoadNames()));
    }
    // Anything that is not an Incident, null included, is never equal.
    return false;
  }

  /**
   * Folds the fields in the same order as equals: multiply by 1000003, then XOR in the field's
   * hash, with null contributing 0. The int arithmetic wraps on overflow. For example, with
   * unrecognized null the value after the first step is 1000003, and the second multiply gives
   * 1000003 × 1000003 = 1000006000009, which wraps to -721379959 before the id's hash is XORed in.
   * Equal incidents of this class therefore get equal hashes, and reordering the steps changes
   * every hash.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (unrecognized == null) ? 0 : this.unrecognized.hashCode();
    h$ *= 1000003;
    h$ ^= this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (closed == null) ? 0 : this.closed.hashCode();
    h$ *= 1000003;
    h$ ^= (congestion == null) ? 0 : this.congestion.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : this.description.hashCode();
    h$ *= 1000003;
    h$ ^= (longDescription == null) ? 0 : this.longDescription.hashCode();
    h$ *= 1000003;
    h$ ^= (impact == null) ? 0 : this.impact.hashCode();
    h$ *= 1000003;
    h$ ^= (subType == null) ? 0 : this.subType.hashCode();
    h$ *= 1000003;
    h$ ^= (subTypeDescription == null) ? 0 : this.subTypeDescription.hashCode();
    h$ *= 1000003;
    h$ ^= (alertcCodes == null) ? 0 : this.alertcCodes.hashCode();
    h$ *= 1000003;
    h$ ^= (geometryIndexStart == null) ? 0 : this.geometryIndexStart.hashCode();
    h$ *= 1000003;
    h$ ^= (geometryIndexEnd == null) ? 0 : this.geometryIndexEnd.hashCode();
    h$ *= 1000003;
    h$ ^= (creationTime == null) ? 0 : this.creationTime.hashCode();
    h$ *= 1000003;
    h$ ^= (startTime == null) ? 0 : this.startTime.hashCode();
    h$ *= 1000003;
    h$ ^= (endTime == null) ? 0 : this.endTime.hashCode();
    h$ *= 1000003;
    h$ ^= (countryCodeAlpha2 == null) ? 0 : this.countryCodeAlpha2.hashCode();
    h$ *= 1000003;
    h$ ^= (countryCodeAlpha3 == null) ? 0 : this.countryCodeAlpha3.hashCode();
    h$ *= 1000003;
    h$ ^= (lanesBlocked == null) ? 0 : this.lanesBlocked.hashCode();
    h$ *= 1000003;
    h$ ^= (numLanesBlocked == null) ? 0 : this.numLanesBlocked.hashCode();
    h$ *= 1000003;
    h$ ^= (affectedRoadNames == null) ? 0 : this.affectedRoadNames.hashCode();
    return h$;
  }

  /**
   * The new builder starts from this incident's current values, so setting a few properties and
   * calling build yields a changed copy while this instance stays unchanged.
   */
  @Override
  public Incident.IncidentBuilderBase toBuilder() {
    return new IncidentBuilder(this);
  }

  /**
   * Mutable counterpart of the value class; each setter returns the builder for chaining, and
   * setId is the only setter that checks its argument.
   */
  static class IncidentBuilder extends Incident.IncidentBuilderBase {
    private Map<String, UnrecognizedElement> unrecognized;
    private String id;
    private String type;
    private Boolean closed;
    private Congestion congestion;
    private String description;
    private String longDescription;
    private String impact;
    private String subType;
    private String subTypeDescription;
    private List<Integer> alertcCodes;
    private Integer geometryIndexStart;
    private Integer geometryIndexEnd;
    private String creationTime;
    private String startTime;
    private String endTime;
    private String countryCodeAlpha2;
    private String countryCodeAlpha3;
    private List<String> lanesBlocked;
    private Integer numLanesBlocked;
    private List<String> affectedRoadNames;
    /**
     * Leaves every property null, so setId must be called before build can succeed.
     */
    IncidentBuilder() {
    }
    /**
     * Stores each accessor's result as is, so the lists and the unrecognized map are shared with
     * the source rather than duplicated.
     */
    private IncidentBuilder(Incident source) {
      this.unrecognized = source.unrecognized();
      this.id = source.id();
      this.type = source.type();
      this.closed = source.closed();
      this.congestion = source.congestion();
      this.description = source.description();
      this.longDescription = source.longDescription();
      this.impact = source.impact();
      this.subType = source.subType();
      this.subTypeDescription = source.subTypeDescription();
      this.alertcCodes = source.alertcCodes();
      this.geometryIndexStart = source.geometryIndexStart();
      this.geometryIndexEnd = source.geometryIndexEnd();
      this.creationTime = source.creationTime();
      this.startTime = source.startTime();
      this.endTime = source.endTime();
      this.countryCodeAlpha2 = source.countryCodeAlpha2();
      this.countryCodeAlpha3 = source.countryCodeAlpha3();
      this.lanesBlocked = source.lanesBlocked();
      this.numLanesBlocked = source.numLanesBlocked();
      this.affectedRoadNames = source.affectedRoadNames();
    }

    /**
     * Package-private, so only code in this package can attach unrecognized JSON keys; null is
     * accepted and clears any map set before.
     */
    @Override
    Incident.IncidentBuilderBase setUnrecognized(
        @Nullable Map<String, UnrecognizedElement> unrecognized) {
      this.unrecognized = unrecognized;
      return this;
    }

    /**
     * Fails as soon as null is passed, so the error points at this call rather than surfacing
     * later in build.
     */
    @Override
    public Incident.IncidentBuilderBase setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    @Override
    public Incident.IncidentBuilderBase setType(@Nullable String type) {
      this.type = type;
      return this;
    }

    @Override
    public Incident.IncidentBuilderBase setClosed(@Nullable Boolean closed) {
      this.closed = closed;
      return this;
    }

    @Override
    public Incident.IncidentBuilderBase setCongestion(@Nullable Congestion congestion) {
      this.congestion = congestion;
      return this;
    }

    @Override
    public Incident.IncidentBuilderBase setDescription(@Nullable String description) {
      this.description = description;
      return this;
    }

    @Override
    public Incident.IncidentBuilderBase setLongDescription(@Nullable String longDescription) {
      this.longDescription = longDescription;
      return this;
    }

    @Override
    public Incident.IncidentBuilderBase setImpact(@Nullable String impact) {
      this.impact = impact;
      return this;
    }

    @Override
    public Incident.IncidentBuilderBase setSubType(@Nullable String subType) {
      this.subType = subType;
      return this;
    }

    @Override
    public Incident.IncidentBuilderBase setSubTypeDescription(@Nullable String subTypeDescription) {
      this.subTypeDescription = subTypeDescription;
      return this;
    }

    @Override
    public Incident.IncidentBuilderBase setAlertcCodes(@Nullable List<Integer> alertcCodes) {
      this.alertcCodes = alertcCodes;
      return this;
    }

    @Override
    public Incident.IncidentBuilderBase setGeometryIndexStart(@Nullable Integer geometryIndexStart) {
      this.geometryIndexStart = geometryIndexStart;
      return this;
    }

    @Override
    public Incident.IncidentBuilderBase setGeometryIndexEnd(@Nullable Integer geometryIndexEnd) {
      this.geometryIndexEnd = geometryIndexEnd;
      return this;
    }

    @Override
    public Incident.IncidentBuilderBase setCreationTime(@Nullable String creationTime) {
      this.creationTime = creationTime;
      return this;
    }

    @Override
    public Incident.IncidentBuilderBase setStartTime(@Nullable String startTime) {
      this.startTime = startTime;
      return this;
    }

    @Override
    public Incident.IncidentBuilderBase setEndTime(@Nullable String endTime) {
      this.endTime = endTime;
      return this;
    }

    @Override
    public Incident.IncidentBuilderBase setCountryCodeAlpha2(@Nullable String countryCodeAlpha2) {
      this.countryCodeAlpha2 = countryCodeAlpha2;
      return this;
    }

    @Override
    public Incident.IncidentBuilderBase setCountryCodeAlpha3(@Nullable String countryCodeAlpha3) {
      this.countryCodeAlpha3 = countryCodeAlpha3;
      return this;
    }

    @Override
    public Incident.IncidentBuilderBase setLanesBlocked(@Nullable List<String> lanesBlocked) {
      this.lanesBlocked = lanesBlocked;
      return this;
    }

    @Override
    public Incident.IncidentBuilderBase setNumLanesBlocked(@Nullable Integer numLanesBlocked) {
      this.numLanesBlocked = numLanesBlocked;
      return this;
    }

    @Override
    public Incident.IncidentBuilderBase setAffectedRoadNames(@Nullable List<String> affectedRoadNames) {
      this.affectedRoadNames = affectedRoadNames;
      return this;
    }

    /**
     * Checks the required properties first, then passes every field to the concrete class in the
     * constructor's parameter order.
     */
    @Override
    public Incident build() {
      // Collects the names of missing required properties into one message; with id unset the
      // exception message reads Missing required properties: id.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments are positional and must line up with the IncidentImpl constructor's parameters;
      // several neighbours share a type, so a swap would still compile.
      return new IncidentImpl(
          this.unrecognized,
          this.id,
          this.type,
          this.closed,
          this.congestion,
          this.description,
          this.longDescription,
          this.impact,
          this.subType,
          this.subTypeDescription,
          this.alertcCodes,
          this.geometryIndexStart,
          this.geometryIndexEnd,
          this.creationTime,
          this.startTime,
          this.endTime,
          this.countryCodeAlpha2,
          this.countryCodeAlpha3,
          this.lanesBlocked,
          this.numLanesBlocked,
          this.affectedRoadNames);
    }
  }

}
