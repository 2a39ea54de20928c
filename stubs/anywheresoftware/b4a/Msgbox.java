// Stand-in for the B4A runtime's Msgbox: the modal dialog state that the activity's lifecycle resets.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	/**
	 * Empty here, so no dialog is closed, unlike B4A, which dismisses the open modal dialogs.
	 */
	public static void dismiss(boolean closeAll) {
	}
}
