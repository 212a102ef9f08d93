/*
 * Exposes a comment list as a Function over an Integer index. Mode 0 returns the comment at that
 * index; every other mode inserts a new comment there and returns it.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl;

public final class CommentListFunction implements Function {
	private final int					                	mode;
	private final CTCommentListImpl                 target;
	
	public CommentListFunction(CTCommentListImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object param) {
		final var index    = (Integer) param;
	
		switch (mode) {
			// Default covers every mode except 0, so mode 1 and mode -1 both insert.
			default: return target.insertNewComment(index);
			case 0: return target.getCommentArray(index);
		}
	}
}
