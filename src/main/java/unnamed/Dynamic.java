package unnamed;

/** Marks a call whose whole URL is given at the call (getFromUrl). Retrofit ignores it. */
public @interface Dynamic {
}
