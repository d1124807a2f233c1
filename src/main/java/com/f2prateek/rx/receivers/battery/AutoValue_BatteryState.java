/*
 * Immutable value implementation of BatteryState. The constructor stores ten battery readings,
 * each accessor returns one unchanged, and equals, hashCode and toString use all ten fields.
 * health and status are rejected when null, so equals and hashCode call methods on them directly.
 * technology may be null and is compared and hashed with explicit null checks. equals accepts any
 * BatteryState and reads the other side through its accessors.
 */
package com.f2prateek.rx.receivers.battery;

final class AutoValue_BatteryState extends BatteryState {

  private final BatteryHealth health;
  private final int iconSmall;
  private final int level;
  private final int plugged;
  private final boolean present;
  private final int scale;
  private final BatteryStatus status;
  private final String technology;
  private final int temperature;
  private final int voltage;

  AutoValue_BatteryState(
      BatteryHealth health,
      int iconSmall,
      int level,
      int plugged,
      boolean present,
      int scale,
      BatteryStatus status,
      String technology,
      int temperature,
      int voltage) {
    // Rejecting null here is what lets equals and hashCode dereference health and status without
    // guards.
    if (health == null) {
      throw new NullPointerException("Null health");
    }
    this.health = health;
    this.iconSmall = iconSmall;
    this.level = level;
    this.plugged = plugged;
    this.present = present;
    this.scale = scale;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    // technology has no null check and is the only reference field that may be null.
    this.technology = technology;
    this.temperature = temperature;
    this.voltage = voltage;
  }

  @Override
  public BatteryHealth health() {
    return health;
  }

  @Override
  public int iconSmall() {
    return iconSmall;
  }

  @Override
  public int level() {
    return level;
  }

  @Override
  public int plugged() {
    return plugged;
  }

  @Override
  public boolean present() {
    return present;
  }

  @Override
  public int scale() {
    return scale;
  }

  @Override
  public BatteryStatus status() {
    return status;
  }

  @Override
  public String technology() {
    return technology;
  }

  @Override
  public int temperature() {
    return temperature;
  }

  @Override
  public int voltage() {
    return voltage;
  }

  @Override
  public String toString() {
    return "BatteryState{"
        + "health=" + health + ", "
        + "iconSmall=" + iconSmall + ", "
        + "level=" + level + ", "
        + "plugged=" + plugged + ", "
        + "present=" + present + ", "
        + "scale=" + scale + ", "
        + "status=" + status + ", "
        + "technology=" + technology + ", "
        + "temperature=" + temperature + ", "
        + "voltage=" + voltage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparing through the abstract type's accessors lets any BatteryState implementation equal
    // this one when all ten values match.
    if (o instanceof BatteryState) {
      BatteryState that = (BatteryState) o;
      return (this.health.equals(that.health()))
          && (this.iconSmall == that.iconSmall())
          && (this.level == that.level())
          && (this.plugged == that.plugged())
          && (this.present == that.present())
          && (this.scale == that.scale())
          && (this.status.equals(that.status()))
          && ((this.technology == null) ? (that.technology() == null) : this.technology.equals(that.technology()))
          && (this.temperature == that.temperature())
          && (this.voltage == that.voltage());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 1000003 and then XORing in that
    // field's hash, so field order affects the result. Int fields serve as their own hash, and int
    // overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= health.hashCode();
    h *= 1000003;
    h ^= iconSmall;
    h *= 1000003;
    h ^= level;
    h *= 1000003;
    h ^= plugged;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= present ? 1231 : 1237;
    h *= 1000003;
    h ^= scale;
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    // A null technology contributes 0, matching the null-tolerant comparison in equals.
    h ^= (technology == null) ? 0 : technology.hashCode();
    h *= 1000003;
    h ^= temperature;
    h *= 1000003;
    h ^= voltage;
    return h;
  }

}
