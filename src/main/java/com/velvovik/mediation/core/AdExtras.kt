package com.velvovik.mediation.core

/**
 * Extra values that an ad or an ad source carries.
 */
interface AdExtras
