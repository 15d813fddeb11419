/*
 * Record for one mod; generated equals compares all four fields.
 */
package car.bbm.spee43pb.models

data class File(val image: String, val title: String, val description: String, val fileName: String)
