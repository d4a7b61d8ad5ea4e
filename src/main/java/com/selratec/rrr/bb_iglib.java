package com.selratec.rrr;

/**
 * Declares no fields or methods, so nothing here must stay in step.
 */
class bb_iglib {
}
