/*
 * Subclasses the AndroidX FileProvider unchanged, giving the app its own provider class.
 */
package car.bbm.spee43pb.utils

class FileProvider : androidx.core.content.FileProvider()
