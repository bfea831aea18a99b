import java.util.Arrays;
import java.util.List;

import org.ixvetro.nullify.Nullify;

/**
 * Prints what each Nullify call gives for the words on the command line.
 */
public class NullifyExample {
	
	public static void main(String[] args) {
		for (String word : args) {
			// An empty argument prints null, or (default) when a default is given.
			System.out.println("of(\"" + word + "\") = " + Nullify.of(word) + "; of(\"" + word + "\", \"(default)\") = " + Nullify.of(word, "(default)"));
		}
		// With no arguments the list is empty and toString gives "".
		List<String> words = Arrays.asList(args);
		System.out.println("toString(" + words + ") = \"" + Nullify.toString(words) + "\"");
		System.out.println("isNull(" + words + ") = " + Nullify.isNull(words) + "; isNotNull(" + words + ") = " + Nullify.isNotNull(words));
	}
	
}
