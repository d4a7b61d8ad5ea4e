/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.selratec.rrr;

class bb_monkey {
}
