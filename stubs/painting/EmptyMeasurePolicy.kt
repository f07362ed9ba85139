// Stands in for Compose foundation's measure policy of an image with no content: a plain Image node.
package painting

import androidx.compose.foundation.layout.PolicyImpl

val EmptyMeasurePolicy: Any = PolicyImpl("Image", null, null)
