package com.elrara.dsp.dtdsp.baseEntity;

/**
 * Stand-in for the ad SDK: a rendered native ad. The ad service is not rebuilt.
 */
public abstract class AbsNativeEntity extends AbsAdEntity {
}
