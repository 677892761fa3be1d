/*
 * Gives typed access to every named view of the layout_piano_keyboard_mini2 layout, whose root is
 * a CustomHorizontalScrollView holding 52 Button and 36 AppCompatButton keys plus two
 * LinearLayouts and a RelativeLayout. Callers either inflate the layout through one of the two
 * inflate overloads or hand an already inflated root to bind. Both paths end in bind, which looks
 * up each required view by id in a fixed order and stops at the first one that is absent. Only a
 * complete set of views produces an instance, so every public field of a returned binding is
 * non-null and points into the same view tree as getRoot. Once built, the binding holds final
 * references and does no further lookups.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.views.CustomHorizontalScrollView;

/**
 * A view binding class for the resource layout/layout_piano_keyboard_mini2.
 */
public final class LayoutPianoKeyboardMini2Binding implements ViewBinding {
	/**
	 * The outermost view of the inflated layout, kept private and exposed through getRoot;
	 * scrollView2 points at this same object.
	 */
	@NonNull
	private final CustomHorizontalScrollView rootView;

	/**
	 * Found under the root by the id blackKeysLayout_2; it is the first view bind looks for, so a
	 * layout without it fails before any key is checked.
	 */
	@NonNull
	public final LinearLayout blackKeysLayout2;

	/**
	 * The plain Button fields for the A, B, C, D, E, F and G keys each map to an id of the same
	 * letter and number with a _2 suffix, for example keyA02 to keyA0_2; the A, B and C groups
	 * have eight each, the rest seven.
	 */
	@NonNull
	public final Button keyA02;

	@NonNull
	public final Button keyA12;

	@NonNull
	public final Button keyA22;

	@NonNull
	public final Button keyA32;

	@NonNull
	public final Button keyA42;

	@NonNull
	public final Button keyA52;

	@NonNull
	public final Button keyA62;

	@NonNull
	public final Button keyA72;

	/**
	 * The AppCompatButton fields for the ASharp, CSharp, DSharp, FSharp and GSharp keys follow the
	 * same id pattern; only the ASharp group starts at index 0, giving it eight entries against
	 * seven for the others.
	 */
	@NonNull
	public final AppCompatButton keyASharp02;

	@NonNull
	public final AppCompatButton keyASharp12;

	@NonNull
	public final AppCompatButton keyASharp22;

	@NonNull
	public final AppCompatButton keyASharp32;

	@NonNull
	public final AppCompatButton keyASharp42;

	@NonNull
	public final AppCompatButton keyASharp52;

	@NonNull
	public final AppCompatButton keyASharp62;

	@NonNull
	public final AppCompatButton keyASharp72;

	/**
	 * Like the A group, the B group runs from index 0 to 7, while the C group that follows runs
	 * from 1 to 8.
	 */
	@NonNull
	public final Button keyB02;

	@NonNull
	public final Button keyB12;

	@NonNull
	public final Button keyB22;

	@NonNull
	public final Button keyB32;

	@NonNull
	public final Button keyB42;

	@NonNull
	public final Button keyB52;

	@NonNull
	public final Button keyB62;

	@NonNull
	public final Button keyB72;

	/**
	 * keyC12 to keyC82 are eight fields; keyC82 maps to keyC8_2, the only id in the layout with
	 * index 8.
	 */
	@NonNull
	public final Button keyC12;

	@NonNull
	public final Button keyC22;

	@NonNull
	public final Button keyC32;

	@NonNull
	public final Button keyC42;

	@NonNull
	public final Button keyC52;

	@NonNull
	public final Button keyC62;

	@NonNull
	public final Button keyC72;

	@NonNull
	public final Button keyC82;

	/**
	 * CSharp, DSharp, FSharp and GSharp each cover indexes 1 to 7 only, so code that loops over
	 * sharp keys by index cannot assume the same range as the ASharp group.
	 */
	@NonNull
	public final AppCompatButton keyCSharp12;

	@NonNull
	public final AppCompatButton keyCSharp22;

	@NonNull
	public final AppCompatButton keyCSharp32;

	@NonNull
	public final AppCompatButton keyCSharp42;

	@NonNull
	public final AppCompatButton keyCSharp52;

	@NonNull
	public final AppCompatButton keyCSharp62;

	@NonNull
	public final AppCompatButton keyCSharp72;

	@NonNull
	public final Button keyD12;

	@NonNull
	public final Button keyD22;

	@NonNull
	public final Button keyD32;

	@NonNull
	public final Button keyD42;

	@NonNull
	public final Button keyD52;

	@NonNull
	public final Button keyD62;

	@NonNull
	public final Button keyD72;

	@NonNull
	public final AppCompatButton keyDSharp12;

	@NonNull
	public final AppCompatButton keyDSharp22;

	@NonNull
	public final AppCompatButton keyDSharp32;

	@NonNull
	public final AppCompatButton keyDSharp42;

	@NonNull
	public final AppCompatButton keyDSharp52;

	@NonNull
	public final AppCompatButton keyDSharp62;

	@NonNull
	public final AppCompatButton keyDSharp72;

	@NonNull
	public final Button keyE12;

	@NonNull
	public final Button keyE22;

	@NonNull
	public final Button keyE32;

	@NonNull
	public final Button keyE42;

	@NonNull
	public final Button keyE52;

	@NonNull
	public final Button keyE62;

	@NonNull
	public final Button keyE72;

	@NonNull
	public final Button keyF12;

	@NonNull
	public final Button keyF22;

	@NonNull
	public final Button keyF32;

	@NonNull
	public final Button keyF42;

	@NonNull
	public final Button keyF52;

	@NonNull
	public final Button keyF62;

	@NonNull
	public final Button keyF72;

	@NonNull
	public final AppCompatButton keyFSharp12;

	@NonNull
	public final AppCompatButton keyFSharp22;

	@NonNull
	public final AppCompatButton keyFSharp32;

	@NonNull
	public final AppCompatButton keyFSharp42;

	@NonNull
	public final AppCompatButton keyFSharp52;

	@NonNull
	public final AppCompatButton keyFSharp62;

	@NonNull
	public final AppCompatButton keyFSharp72;

	@NonNull
	public final Button keyG12;

	@NonNull
	public final Button keyG22;

	@NonNull
	public final Button keyG32;

	@NonNull
	public final Button keyG42;

	@NonNull
	public final Button keyG52;

	@NonNull
	public final Button keyG62;

	@NonNull
	public final Button keyG72;

	@NonNull
	public final AppCompatButton keyGSharp12;

	@NonNull
	public final AppCompatButton keyGSharp22;

	@NonNull
	public final AppCompatButton keyGSharp32;

	@NonNull
	public final AppCompatButton keyGSharp42;

	@NonNull
	public final AppCompatButton keyGSharp52;

	@NonNull
	public final AppCompatButton keyGSharp62;

	@NonNull
	public final AppCompatButton keyGSharp72;

	/**
	 * Looked up by the id parentLayout, which, unlike the key and key-layout ids, has no _2
	 * suffix.
	 */
	@NonNull
	public final RelativeLayout parentLayout;

	/**
	 * Not looked up by id at all: bind fills it by casting the root, so it is the same object
	 * getRoot returns, not a separate child view.
	 */
	@NonNull
	public final CustomHorizontalScrollView scrollView2;

	/**
	 * Looked up last among the id-based views, after parentLayout, so a layout missing several
	 * views reports this one only when all others are present.
	 */
	@NonNull
	public final LinearLayout whiteKeysLayout2;

	/**
	 * Private, so bind is the only way to build a binding; it stores the 93 references as given,
	 * without checks, relying on bind to have rejected any null view first.
	 */
	private LayoutPianoKeyboardMini2Binding(@NonNull CustomHorizontalScrollView rootView,
			@NonNull LinearLayout blackKeysLayout2, @NonNull Button keyA02, @NonNull Button keyA12,
			@NonNull Button keyA22, @NonNull Button keyA32, @NonNull Button keyA42, @NonNull Button keyA52,
			@NonNull Button keyA62, @NonNull Button keyA72, @NonNull AppCompatButton keyASharp02,
			@NonNull AppCompatButton keyASharp12, @NonNull AppCompatButton keyASharp22,
			@NonNull AppCompatButton keyASharp32, @NonNull AppCompatButton keyASharp42,
			@NonNull AppCompatButton keyASharp52, @NonNull AppCompatButton keyASharp62,
			@NonNull AppCompatButton keyASharp72, @NonNull Button keyB02, @NonNull Button keyB12,
			@NonNull Button keyB22, @NonNull Button keyB32, @NonNull Button keyB42, @NonNull Button keyB52,
			@NonNull Button keyB62, @NonNull Button keyB72, @NonNull Button keyC12, @NonNull Button keyC22,
			@NonNull Button keyC32, @NonNull Button keyC42, @NonNull Button keyC52, @NonNull Button keyC62,
			@NonNull Button keyC72, @NonNull Button keyC82, @NonNull AppCompatButton keyCSharp12,
			@NonNull AppCompatButton keyCSharp22, @NonNull AppCompatButton keyCSharp32,
			@NonNull AppCompatButton keyCSharp42, @NonNull AppCompatButton keyCSharp52,
			@NonNull AppCompatButton keyCSharp62, @NonNull AppCompatButton keyCSharp72, @NonNull Button keyD12,
			@NonNull Button keyD22, @NonNull Button keyD32, @NonNull Button keyD42, @NonNull Button keyD52,
			@NonNull Button keyD62, @NonNull Button keyD72, @NonNull AppCompatButton keyDSharp12,
			@NonNull AppCompatButton keyDSharp22, @NonNull AppCompatButton keyDSharp32,
			@NonNull AppCompatButton keyDSharp42, @NonNull AppCompatButton keyDSharp52,
			@NonNull AppCompatButton keyDSharp62, @NonNull AppCompatButton keyDSharp72, @NonNull Button keyE12,
			@NonNull Button keyE22, @NonNull Button keyE32, @NonNull Button keyE42, @NonNull Button keyE52,
			@NonNull Button keyE62, @NonNull Button keyE72, @NonNull Button keyF12, @NonNull Button keyF22,
			@NonNull Button keyF32, @NonNull Button keyF42, @NonNull Button keyF52, @NonNull Button keyF62,
			@NonNull Button keyF72, @NonNull AppCompatButton keyFSharp12, @NonNull AppCompatButton keyFSharp22,
			@NonNull AppCompatButton keyFSharp32, @NonNull AppCompatButton keyFSharp42,
			@NonNull AppCompatButton keyFSharp52, @NonNull AppCompatButton keyFSharp62,
			@NonNull AppCompatButton keyFSharp72, @NonNull Button keyG12, @NonNull Button keyG22,
			@NonNull Button keyG32, @NonNull Button keyG42, @NonNull Button keyG52, @NonNull Button keyG62,
			@NonNull Button keyG72, @NonNull AppCompatButton keyGSharp12, @NonNull AppCompatButton keyGSharp22,
			@NonNull AppCompatButton keyGSharp32, @NonNull AppCompatButton keyGSharp42,
			@NonNull AppCompatButton keyGSharp52, @NonNull AppCompatButton keyGSharp62,
			@NonNull AppCompatButton keyGSharp72, @NonNull RelativeLayout parentLayout,
			@NonNull CustomHorizontalScrollView scrollView2, @NonNull LinearLayout whiteKeysLayout2) {
		// The root is stored here and again as scrollView2 further down, leaving two fields that
		// refer to the same view.
		this.rootView = rootView;
		this.blackKeysLayout2 = blackKeysLayout2;
		this.keyA02 = keyA02;
		this.keyA12 = keyA12;
		this.keyA22 = keyA22;
		this.keyA32 = keyA32;
		this.keyA42 = keyA42;
		this.keyA52 = keyA52;
		this.keyA62 = keyA62;
		this.keyA72 = keyA72;
		this.keyASharp02 = keyASharp02;
		this.keyASharp12 = keyASharp12;
		this.keyASharp22 = keyASharp22;
		this.keyASharp32 = keyASharp32;
		this.keyASharp42 = keyASharp42;
		this.keyASharp52 = keyASharp52;
		this.keyASharp62 = keyASharp62;
		this.keyASharp72 = keyASharp72;
		this.keyB02 = keyB02;
		this.keyB12 = keyB12;
		this.keyB22 = keyB22;
		this.keyB32 = keyB32;
		this.keyB42 = keyB42;
		this.keyB52 = keyB52;
		this.keyB62 = keyB62;
		this.keyB72 = keyB72;
		this.keyC12 = keyC12;
		this.keyC22 = keyC22;
		this.keyC32 = keyC32;
		this.keyC42 = keyC42;
		this.keyC52 = keyC52;
		this.keyC62 = keyC62;
		this.keyC72 = keyC72;
		this.keyC82 = keyC82;
		this.keyCSharp12 = keyCSharp12;
		this.keyCSharp22 = keyCSharp22;
		this.keyCSharp32 = keyCSharp32;
		this.keyCSharp42 = keyCSharp42;
		this.keyCSharp52 = keyCSharp52;
		this.keyCSharp62 = keyCSharp62;
		this.keyCSharp72 = keyCSharp72;
		this.keyD12 = keyD12;
		this.keyD22 = keyD22;
		this.keyD32 = keyD32;
		this.keyD42 = keyD42;
		this.keyD52 = keyD52;
		this.keyD62 = keyD62;
		this.keyD72 = keyD72;
		this.keyDSharp12 = keyDSharp12;
		this.keyDSharp22 = keyDSharp22;
		this.keyDSharp32 = keyDSharp32;
		this.keyDSharp42 = keyDSharp42;
		this.keyDSharp52 = keyDSharp52;
		this.keyDSharp62 = keyDSharp62;
		this.keyDSharp72 = keyDSharp72;
		this.keyE12 = keyE12;
		this.keyE22 = keyE22;
		this.keyE32 = keyE32;
		this.keyE42 = keyE42;
		this.keyE52 = keyE52;
		this.keyE62 = keyE62;
		this.keyE72 = keyE72;
		this.keyF12 = keyF12;
		this.keyF22 = keyF22;
		this.keyF32 = keyF32;
		this.keyF42 = keyF42;
		this.keyF52 = keyF52;
		this.keyF62 = keyF62;
		this.keyF72 = keyF72;
		this.keyFSharp12 = keyFSharp12;
		this.keyFSharp22 = keyFSharp22;
		this.keyFSharp32 = keyFSharp32;
		this.keyFSharp42 = keyFSharp42;
		this.keyFSharp52 = keyFSharp52;
		this.keyFSharp62 = keyFSharp62;
		this.keyFSharp72 = keyFSharp72;
		this.keyG12 = keyG12;
		this.keyG22 = keyG22;
		this.keyG32 = keyG32;
		this.keyG42 = keyG42;
		this.keyG52 = keyG52;
		this.keyG62 = keyG62;
		this.keyG72 = keyG72;
		this.keyGSharp12 = keyGSharp12;
		this.keyGSharp22 = keyGSharp22;
		this.keyGSharp32 = keyGSharp32;
		this.keyGSharp42 = keyGSharp42;
		this.keyGSharp52 = keyGSharp52;
		this.keyGSharp62 = keyGSharp62;
		this.keyGSharp72 = keyGSharp72;
		this.parentLayout = parentLayout;
		this.scrollView2 = scrollView2;
		this.whiteKeysLayout2 = whiteKeysLayout2;
	}

	/**
	 * Returns the view bind received, narrowed to CustomHorizontalScrollView; when created by the
	 * single-argument inflate this root has no parent until the caller adds it somewhere.
	 */
	@Override
	@NonNull
	public CustomHorizontalScrollView getRoot() {
		// No lookup happens here; the reference was fixed when bind built the instance.
		return rootView;
	}

	/**
	 * Shortcut that inflates with no parent and no attaching, so the layout's root layout params
	 * are not resolved against any container.
	 */
	@NonNull
	public static LayoutPianoKeyboardMini2Binding inflate(@NonNull LayoutInflater inflater) {
		// Passing null with false keeps the two-step path in the other overload from ever calling
		// addView on the null parent.
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates the layout, optionally adds it to parent, then delegates to bind so the same
	 * missing-view checks apply to both overloads.
	 */
	@NonNull
	public static LayoutPianoKeyboardMini2Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Always inflates with attachToRoot false so that the returned view is the layout's own
		// root, which bind needs to cast to CustomHorizontalScrollView; passing true would return
		// parent instead once a parent is given.
		View root = inflater.inflate(R.layout.layout_piano_keyboard_mini2, parent, false);
		// Attaching is done by hand after inflation; when attachToParent is true the parent must
		// be non-null, since parent.addView on null throws NullPointerException before bind runs.
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after attaching, so if a required view is missing the root has already been
		// added to parent when the exception is thrown.
		return bind(root);
	}

	/**
	 * Builds a binding from an inflated tree, or throws NullPointerException naming the first
	 * required view it cannot find, and ClassCastException if rootView is not a
	 * CustomHorizontalScrollView.
	 */
	@NonNull
	public static LayoutPianoKeyboardMini2Binding bind(@NonNull View rootView) {
		// Declared outside the labeled block so that, after a break, it still holds the id of the
		// lookup that failed and can be turned into a name for the error message.
		int id;
		// Every failed lookup breaks out of this block to the throw below; only the final return
		// inside it leaves the method normally.
		missingId: {
			// Each lookup assigns id before searching, which is what makes the error message name
			// the right view; reordering these two lines in any step would report the previous
			// view's id instead.
			id = R.id.blackKeysLayout_2;
			// findChildViewById searches only below rootView, never the root itself, and returns
			// null when nothing matches, which is why each result is checked right after.
			LinearLayout blackKeysLayout2 = ViewBindings.findChildViewById(rootView, id);
			if (blackKeysLayout2 == null) {
				break missingId;
			}

			// The eight A keys are checked in ascending index order, 0 through 7, each with the
			// same assign, look up, test pattern.
			id = R.id.keyA0_2;
			Button keyA02 = ViewBindings.findChildViewById(rootView, id);
			if (keyA02 == null) {
				break missingId;
			}

			id = R.id.keyA1_2;
			Button keyA12 = ViewBindings.findChildViewById(rootView, id);
			if (keyA12 == null) {
				break missingId;
			}

			id = R.id.keyA2_2;
			Button keyA22 = ViewBindings.findChildViewById(rootView, id);
			if (keyA22 == null) {
				break missingId;
			}

			id = R.id.keyA3_2;
			Button keyA32 = ViewBindings.findChildViewById(rootView, id);
			if (keyA32 == null) {
				break missingId;
			}

			id = R.id.keyA4_2;
			Button keyA42 = ViewBindings.findChildViewById(rootView, id);
			if (keyA42 == null) {
				break missingId;
			}

			id = R.id.keyA5_2;
			Button keyA52 = ViewBindings.findChildViewById(rootView, id);
			if (keyA52 == null) {
				break missingId;
			}

			id = R.id.keyA6_2;
			Button keyA62 = ViewBindings.findChildViewById(rootView, id);
			if (keyA62 == null) {
				break missingId;
			}

			id = R.id.keyA7_2;
			Button keyA72 = ViewBindings.findChildViewById(rootView, id);
			if (keyA72 == null) {
				break missingId;
			}

			// The ASharp lookups start at index 0 like the A group; these views are bound as
			// AppCompatButton, so an id here that refers to a different view type fails with a
			// ClassCastException rather than the missing-view message.
			id = R.id.keyASharp0_2;
			AppCompatButton keyASharp02 = ViewBindings.findChildViewById(rootView, id);
			if (keyASharp02 == null) {
				break missingId;
			}

			id = R.id.keyASharp1_2;
			AppCompatButton keyASharp12 = ViewBindings.findChildViewById(rootView, id);
			if (keyASharp12 == null) {
				break missingId;
			}

			id = R.id.keyASharp2_2;
			AppCompatButton keyASharp22 = ViewBindings.findChildViewById(rootView, id);
			if (keyASharp22 == null) {
				break missingId;
			}

			id = R.id.keyASharp3_2;
			AppCompatButton keyASharp32 = ViewBindings.findChildViewById(rootView, id);
			if (keyASharp32 == null) {
				break missingId;
			}

			id = R.id.keyASharp4_2;
			AppCompatButton keyASharp42 = ViewBindings.findChildViewById(rootView, id);
			if (keyASharp42 == null) {
				break missingId;
			}

			id = R.id.keyASharp5_2;
			AppCompatButton keyASharp52 = ViewBindings.findChildViewById(rootView, id);
			if (keyASharp52 == null) {
				break missingId;
			}

			id = R.id.keyASharp6_2;
			AppCompatButton keyASharp62 = ViewBindings.findChildViewById(rootView, id);
			if (keyASharp62 == null) {
				break missingId;
			}

			id = R.id.keyASharp7_2;
			AppCompatButton keyASharp72 = ViewBindings.findChildViewById(rootView, id);
			if (keyASharp72 == null) {
				break missingId;
			}

			// B keys run from 0 to 7; after this group 25 views have been found.
			id = R.id.keyB0_2;
			Button keyB02 = ViewBindings.findChildViewById(rootView, id);
			if (keyB02 == null) {
				break missingId;
			}

			id = R.id.keyB1_2;
			Button keyB12 = ViewBindings.findChildViewById(rootView, id);
			if (keyB12 == null) {
				break missingId;
			}

			id = R.id.keyB2_2;
			Button keyB22 = ViewBindings.findChildViewById(rootView, id);
			if (keyB22 == null) {
				break missingId;
			}

			id = R.id.keyB3_2;
			Button keyB32 = ViewBindings.findChildViewById(rootView, id);
			if (keyB32 == null) {
				break missingId;
			}

			id = R.id.keyB4_2;
			Button keyB42 = ViewBindings.findChildViewById(rootView, id);
			if (keyB42 == null) {
				break missingId;
			}

			id = R.id.keyB5_2;
			Button keyB52 = ViewBindings.findChildViewById(rootView, id);
			if (keyB52 == null) {
				break missingId;
			}

			id = R.id.keyB6_2;
			Button keyB62 = ViewBindings.findChildViewById(rootView, id);
			if (keyB62 == null) {
				break missingId;
			}

			id = R.id.keyB7_2;
			Button keyB72 = ViewBindings.findChildViewById(rootView, id);
			if (keyB72 == null) {
				break missingId;
			}

			// Example of the failure path: if the layout lacks keyC8_2, the 32 lookups before it
			// succeed, id is then set to keyC8_2's id at that step, the search returns null,
			// control breaks out, and the exception text ends with id/keyC8_2.
			id = R.id.keyC1_2;
			Button keyC12 = ViewBindings.findChildViewById(rootView, id);
			if (keyC12 == null) {
				break missingId;
			}

			id = R.id.keyC2_2;
			Button keyC22 = ViewBindings.findChildViewById(rootView, id);
			if (keyC22 == null) {
				break missingId;
			}

			id = R.id.keyC3_2;
			Button keyC32 = ViewBindings.findChildViewById(rootView, id);
			if (keyC32 == null) {
				break missingId;
			}

			id = R.id.keyC4_2;
			Button keyC42 = ViewBindings.findChildViewById(rootView, id);
			if (keyC42 == null) {
				break missingId;
			}

			id = R.id.keyC5_2;
			Button keyC52 = ViewBindings.findChildViewById(rootView, id);
			if (keyC52 == null) {
				break missingId;
			}

			id = R.id.keyC6_2;
			Button keyC62 = ViewBindings.findChildViewById(rootView, id);
			if (keyC62 == null) {
				break missingId;
			}

			id = R.id.keyC7_2;
			Button keyC72 = ViewBindings.findChildViewById(rootView, id);
			if (keyC72 == null) {
				break missingId;
			}

			// keyC8_2 is the only id with index 8; the other sharp and natural groups below stop
			// at 7.
			id = R.id.keyC8_2;
			Button keyC82 = ViewBindings.findChildViewById(rootView, id);
			if (keyC82 == null) {
				break missingId;
			}

			// From here on each group covers indexes 1 to 7, seven lookups per group.
			id = R.id.keyCSharp1_2;
			AppCompatButton keyCSharp12 = ViewBindings.findChildViewById(rootView, id);
			if (keyCSharp12 == null) {
				break missingId;
			}

			id = R.id.keyCSharp2_2;
			AppCompatButton keyCSharp22 = ViewBindings.findChildViewById(rootView, id);
			if (keyCSharp22 == null) {
				break missingId;
			}

			id = R.id.keyCSharp3_2;
			AppCompatButton keyCSharp32 = ViewBindings.findChildViewById(rootView, id);
			if (keyCSharp32 == null) {
				break missingId;
			}

			id = R.id.keyCSharp4_2;
			AppCompatButton keyCSharp42 = ViewBindings.findChildViewById(rootView, id);
			if (keyCSharp42 == null) {
				break missingId;
			}

			id = R.id.keyCSharp5_2;
			AppCompatButton keyCSharp52 = ViewBindings.findChildViewById(rootView, id);
			if (keyCSharp52 == null) {
				break missingId;
			}

			id = R.id.keyCSharp6_2;
			AppCompatButton keyCSharp62 = ViewBindings.findChildViewById(rootView, id);
			if (keyCSharp62 == null) {
				break missingId;
			}

			id = R.id.keyCSharp7_2;
			AppCompatButton keyCSharp72 = ViewBindings.findChildViewById(rootView, id);
			if (keyCSharp72 == null) {
				break missingId;
			}

			// D keys are plain Buttons; a view of another class under this id would still be cast
			// to Button by the generic return of findChildViewById.
			id = R.id.keyD1_2;
			Button keyD12 = ViewBindings.findChildViewById(rootView, id);
			if (keyD12 == null) {
				break missingId;
			}

			id = R.id.keyD2_2;
			Button keyD22 = ViewBindings.findChildViewById(rootView, id);
			if (keyD22 == null) {
				break missingId;
			}

			id = R.id.keyD3_2;
			Button keyD32 = ViewBindings.findChildViewById(rootView, id);
			if (keyD32 == null) {
				break missingId;
			}

			id = R.id.keyD4_2;
			Button keyD42 = ViewBindings.findChildViewById(rootView, id);
			if (keyD42 == null) {
				break missingId;
			}

			id = R.id.keyD5_2;
			Button keyD52 = ViewBindings.findChildViewById(rootView, id);
			if (keyD52 == null) {
				break missingId;
			}

			id = R.id.keyD6_2;
			Button keyD62 = ViewBindings.findChildViewById(rootView, id);
			if (keyD62 == null) {
				break missingId;
			}

			id = R.id.keyD7_2;
			Button keyD72 = ViewBindings.findChildViewById(rootView, id);
			if (keyD72 == null) {
				break missingId;
			}

			// DSharp keys are bound as AppCompatButton, matching the field types declared above.
			id = R.id.keyDSharp1_2;
			AppCompatButton keyDSharp12 = ViewBindings.findChildViewById(rootView, id);
			if (keyDSharp12 == null) {
				break missingId;
			}

			id = R.id.keyDSharp2_2;
			AppCompatButton keyDSharp22 = ViewBindings.findChildViewById(rootView, id);
			if (keyDSharp22 == null) {
				break missingId;
			}

			id = R.id.keyDSharp3_2;
			AppCompatButton keyDSharp32 = ViewBindings.findChildViewById(rootView, id);
			if (keyDSharp32 == null) {
				break missingId;
			}

			id = R.id.keyDSharp4_2;
			AppCompatButton keyDSharp42 = ViewBindings.findChildViewById(rootView, id);
			if (keyDSharp42 == null) {
				break missingId;
			}

			id = R.id.keyDSharp5_2;
			AppCompatButton keyDSharp52 = ViewBindings.findChildViewById(rootView, id);
			if (keyDSharp52 == null) {
				break missingId;
			}

			id = R.id.keyDSharp6_2;
			AppCompatButton keyDSharp62 = ViewBindings.findChildViewById(rootView, id);
			if (keyDSharp62 == null) {
				break missingId;
			}

			id = R.id.keyDSharp7_2;
			AppCompatButton keyDSharp72 = ViewBindings.findChildViewById(rootView, id);
			if (keyDSharp72 == null) {
				break missingId;
			}

			// E keys follow immediately, with no F-before-E reordering, so the reported missing id
			// depends on this alphabetical group order.
			id = R.id.keyE1_2;
			Button keyE12 = ViewBindings.findChildViewById(rootView, id);
			if (keyE12 == null) {
				break missingId;
			}

			id = R.id.keyE2_2;
			Button keyE22 = ViewBindings.findChildViewById(rootView, id);
			if (keyE22 == null) {
				break missingId;
			}

			id = R.id.keyE3_2;
			Button keyE32 = ViewBindings.findChildViewById(rootView, id);
			if (keyE32 == null) {
				break missingId;
			}

			id = R.id.keyE4_2;
			Button keyE42 = ViewBindings.findChildViewById(rootView, id);
			if (keyE42 == null) {
				break missingId;
			}

			id = R.id.keyE5_2;
			Button keyE52 = ViewBindings.findChildViewById(rootView, id);
			if (keyE52 == null) {
				break missingId;
			}

			id = R.id.keyE6_2;
			Button keyE62 = ViewBindings.findChildViewById(rootView, id);
			if (keyE62 == null) {
				break missingId;
			}

			id = R.id.keyE7_2;
			Button keyE72 = ViewBindings.findChildViewById(rootView, id);
			if (keyE72 == null) {
				break missingId;
			}

			// F keys, seven lookups, indexes 1 to 7.
			id = R.id.keyF1_2;
			Button keyF12 = ViewBindings.findChildViewById(rootView, id);
			if (keyF12 == null) {
				break missingId;
			}

			id = R.id.keyF2_2;
			Button keyF22 = ViewBindings.findChildViewById(rootView, id);
			if (keyF22 == null) {
				break missingId;
			}

			id = R.id.keyF3_2;
			Button keyF32 = ViewBindings.findChildViewById(rootView, id);
			if (keyF32 == null) {
				break missingId;
			}

			id = R.id.keyF4_2;
			Button keyF42 = ViewBindings.findChildViewById(rootView, id);
			if (keyF42 == null) {
				break missingId;
			}

			id = R.id.keyF5_2;
			Button keyF52 = ViewBindings.findChildViewById(rootView, id);
			if (keyF52 == null) {
				break missingId;
			}

			id = R.id.keyF6_2;
			Button keyF62 = ViewBindings.findChildViewById(rootView, id);
			if (keyF62 == null) {
				break missingId;
			}

			id = R.id.keyF7_2;
			Button keyF72 = ViewBindings.findChildViewById(rootView, id);
			if (keyF72 == null) {
				break missingId;
			}

			// FSharp keys bound as AppCompatButton, indexes 1 to 7.
			id = R.id.keyFSharp1_2;
			AppCompatButton keyFSharp12 = ViewBindings.findChildViewById(rootView, id);
			if (keyFSharp12 == null) {
				break missingId;
			}

			id = R.id.keyFSharp2_2;
			AppCompatButton keyFSharp22 = ViewBindings.findChildViewById(rootView, id);
			if (keyFSharp22 == null) {
				break missingId;
			}

			id = R.id.keyFSharp3_2;
			AppCompatButton keyFSharp32 = ViewBindings.findChildViewById(rootView, id);
			if (keyFSharp32 == null) {
				break missingId;
			}

			id = R.id.keyFSharp4_2;
			AppCompatButton keyFSharp42 = ViewBindings.findChildViewById(rootView, id);
			if (keyFSharp42 == null) {
				break missingId;
			}

			id = R.id.keyFSharp5_2;
			AppCompatButton keyFSharp52 = ViewBindings.findChildViewById(rootView, id);
			if (keyFSharp52 == null) {
				break missingId;
			}

			id = R.id.keyFSharp6_2;
			AppCompatButton keyFSharp62 = ViewBindings.findChildViewById(rootView, id);
			if (keyFSharp62 == null) {
				break missingId;
			}

			id = R.id.keyFSharp7_2;
			AppCompatButton keyFSharp72 = ViewBindings.findChildViewById(rootView, id);
			if (keyFSharp72 == null) {
				break missingId;
			}

			// G keys, the last group of plain Buttons.
			id = R.id.keyG1_2;
			Button keyG12 = ViewBindings.findChildViewById(rootView, id);
			if (keyG12 == null) {
				break missingId;
			}

			id = R.id.keyG2_2;
			Button keyG22 = ViewBindings.findChildViewById(rootView, id);
			if (keyG22 == null) {
				break missingId;
			}

			id = R.id.keyG3_2;
			Button keyG32 = ViewBindings.findChildViewById(rootView, id);
			if (keyG32 == null) {
				break missingId;
			}

			id = R.id.keyG4_2;
			Button keyG42 = ViewBindings.findChildViewById(rootView, id);
			if (keyG42 == null) {
				break missingId;
			}

			id = R.id.keyG5_2;
			Button keyG52 = ViewBindings.findChildViewById(rootView, id);
			if (keyG52 == null) {
				break missingId;
			}

			id = R.id.keyG6_2;
			Button keyG62 = ViewBindings.findChildViewById(rootView, id);
			if (keyG62 == null) {
				break missingId;
			}

			id = R.id.keyG7_2;
			Button keyG72 = ViewBindings.findChildViewById(rootView, id);
			if (keyG72 == null) {
				break missingId;
			}

			// GSharp keys end the key lookups; 89 views, counting blackKeysLayout_2, have been
			// found once this group passes.
			id = R.id.keyGSharp1_2;
			AppCompatButton keyGSharp12 = ViewBindings.findChildViewById(rootView, id);
			if (keyGSharp12 == null) {
				break missingId;
			}

			id = R.id.keyGSharp2_2;
			AppCompatButton keyGSharp22 = ViewBindings.findChildViewById(rootView, id);
			if (keyGSharp22 == null) {
				break missingId;
			}

			id = R.id.keyGSharp3_2;
			AppCompatButton keyGSharp32 = ViewBindings.findChildViewById(rootView, id);
			if (keyGSharp32 == null) {
				break missingId;
			}

			id = R.id.keyGSharp4_2;
			AppCompatButton keyGSharp42 = ViewBindings.findChildViewById(rootView, id);
			if (keyGSharp42 == null) {
				break missingId;
			}

			id = R.id.keyGSharp5_2;
			AppCompatButton keyGSharp52 = ViewBindings.findChildViewById(rootView, id);
			if (keyGSharp52 == null) {
				break missingId;
			}

			id = R.id.keyGSharp6_2;
			AppCompatButton keyGSharp62 = ViewBindings.findChildViewById(rootView, id);
			if (keyGSharp62 == null) {
				break missingId;
			}

			id = R.id.keyGSharp7_2;
			AppCompatButton keyGSharp72 = ViewBindings.findChildViewById(rootView, id);
			if (keyGSharp72 == null) {
				break missingId;
			}

			// The only id-based lookup whose id has no _2 suffix; it must exist as a descendant of
			// the root, not be the root.
			id = R.id.parentLayout;
			RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
			if (parentLayout == null) {
				break missingId;
			}

			// The root is not searched for by id because findChildViewById does not match the root
			// itself; the cast throws ClassCastException when bind is given any other view type,
			// and it runs before the last lookup, so that error can appear even when
			// whiteKeysLayout_2 is also missing.
			CustomHorizontalScrollView scrollView2 = (CustomHorizontalScrollView) rootView;

			// The last required view; its absence is reported only when every earlier lookup
			// succeeded.
			id = R.id.whiteKeysLayout_2;
			LinearLayout whiteKeysLayout2 = ViewBindings.findChildViewById(rootView, id);
			if (whiteKeysLayout2 == null) {
				break missingId;
			}

			// Reached only when all 91 lookups returned non-null, so every non-null annotation on
			// the constructor holds; the root is cast again here and also passed as scrollView2,
			// so both fields end up as the same object.
			return new LayoutPianoKeyboardMini2Binding((CustomHorizontalScrollView) rootView, blackKeysLayout2,
					keyA02, keyA12, keyA22, keyA32, keyA42, keyA52, keyA62, keyA72, keyASharp02, keyASharp12,
					keyASharp22, keyASharp32, keyASharp42, keyASharp52, keyASharp62, keyASharp72, keyB02,
					keyB12, keyB22, keyB32, keyB42, keyB52, keyB62, keyB72, keyC12, keyC22, keyC32, keyC42,
					keyC52, keyC62, keyC72, keyC82, keyCSharp12, keyCSharp22, keyCSharp32, keyCSharp42,
					keyCSharp52, keyCSharp62, keyCSharp72, keyD12, keyD22, keyD32, keyD42, keyD52, keyD62,
					keyD72, keyDSharp12, keyDSharp22, keyDSharp32, keyDSharp42, keyDSharp52, keyDSharp62,
					keyDSharp72, keyE12, keyE22, keyE32, keyE42, keyE52, keyE62, keyE72, keyF12, keyF22,
					keyF32, keyF42, keyF52, keyF62, keyF72, keyFSharp12, keyFSharp22, keyFSharp32, keyFSharp42,
					keyFSharp52, keyFSharp62, keyFSharp72, keyG12, keyG22, keyG32, keyG42, keyG52, keyG62,
					keyG72, keyGSharp12, keyGSharp22, keyGSharp32, keyGSharp42, keyGSharp52, keyGSharp62,
					keyGSharp72, parentLayout, scrollView2, whiteKeysLayout2);
		}
		// Converts the integer id left over from the failed step into its full resource name, in
		// the package:id/entry form, so the message names the view rather than a raw number.
		String missingId = rootView.getResources().getResourceName(id);
		// The missing view is reported as a NullPointerException, so callers that catch other
		// exception types will not intercept it; only the first missing view is named even when
		// several are absent.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
