/*
 * Passes spacing and outerSpacing, each twice and in alternating order, to ItemSpacingDecoration's
 * four-argument constructor.
 */
package app.common;

public class IntRangeValidator extends ItemSpacingDecoration {

	public IntRangeValidator(int spacing, int outerSpacing) {
		super(spacing, outerSpacing, spacing, outerSpacing);
	}

}
