package it.jalveRa.mathTools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app: mvn -q test -Dtest=Avvio -Dprima="1 2;3 4" -Dseconda="5 6;7 8" -Doperazione=somma
 * (";" is a line break), then prints the Toast or the result table, and the licence dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class Avvio {

	/** Starts prima from the launcher intent, types a and b into its fields and clicks a button. */
	static prima premi(String a, String b, int bottone) {
		Context app = RuntimeEnvironment.getApplication();
		// Goes through the manifest's launcher activity; the cast fails if that is not prima.
		Intent avvio = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		prima p = (prima) avvia(avvio);
		((EditText) p.findViewById(R.id.prima)).setText(a);
		((EditText) p.findViewById(R.id.seconda)).setText(b);
		// The click runs onClick at once, so a Toast or a started intent is already recorded on
		// return.
		p.findViewById(bottone).performClick();
		return p;
	}

	/** Starts the activity that the intent names, as Android does. */
	static Activity avvia(Intent intent) {
		try {
			Class<? extends Activity> classe =
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// setup() runs create, start and resume, so each activity shows the Kiwi dialog.
			return Robolectric.buildActivity(classe, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Starts the screen that prima asked for and reads its table: a line a row, cells apart by tabs. */
	static String risultato(prima p) {
		// Fails with a null intent when prima started nothing, such as after a Toast.
		ViewGroup vista = (ViewGroup) avvia(shadowOf(p).getNextStartedActivity()).findViewById(android.R.id.content);
		// Follows first children only, so the table must sit on that path.
		while (!(vista instanceof TableLayout)) {
			vista = (ViewGroup) vista.getChildAt(0);
		}
		StringBuilder testo = new StringBuilder();
		for (int i = 0; i < vista.getChildCount(); i++) {
			TableRow riga = (TableRow) vista.getChildAt(i);
			for (int j = 0; j < riga.getChildCount(); j++) {
				// Example: a 2x2 table gives "a\tb\nc\td"; tabs go between cells, a line break
				// before each later row.
				testo.append(j > 0 ? "\t" : i > 0 ? "\n" : "").append(((TextView) riga.getChildAt(j)).getText().toString().trim());
			}
		}
		return testo.toString();
	}

	@Test
	public void avvia() {
		Context app = RuntimeEnvironment.getApplication();
		// An unknown name gives id 0, which matches no button.
		int bottone = app.getResources().getIdentifier(System.getProperty("operazione"), "id", app.getPackageName());
		prima p = premi(System.getProperty("prima", "").replace(';', '\n'),
				System.getProperty("seconda", "").replace(';', '\n'), bottone);
		// The Toast is checked first, since after one no result screen exists.
		System.out.println(ShadowToast.getLatestToast() != null ? ShadowToast.getTextOfLatestToast() : risultato(p));
		System.out.println(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
