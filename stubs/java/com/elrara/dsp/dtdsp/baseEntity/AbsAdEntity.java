package com.elrara.dsp.dtdsp.baseEntity;

/**
 * Stand-in for the ad SDK: a rendered ad. The ad service is not rebuilt.
 */
public abstract class AbsAdEntity {
}
