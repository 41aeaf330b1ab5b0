/*
 * Stand-in for the HMS ad request parameters (Huawei's ad SDK is not served): carries nothing.
 */
package com.huawei.hms.ads;

public class AdParam {
  public static class Builder {
    public AdParam build() {
      return new AdParam();
    }
  }
}
