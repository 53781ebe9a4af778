package unnamed;

/** A video quality level. */
public enum QualityLevel { LOWEST, SD, HD, FHD, UHD, HIGHEST }
