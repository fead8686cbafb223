package com.velvovik.mediation.bidding

/**
 * A unit that loads an ad in bidding mode.
 */
interface BiddingUnit
