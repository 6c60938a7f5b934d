// Stand-in for the legacy AdMob SDK's ad request; no ad server is asked.
package com.google.ads;

public class AdRequest {
}
