// Stands for Kotlin's NoWhenBranchMatchedException (no branch of an exhaustive when matched).
package errors;

import kotlin.NoWhenBranchMatchedException;

public class NoBranchException extends NoWhenBranchMatchedException {
}
