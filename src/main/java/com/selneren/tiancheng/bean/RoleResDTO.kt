/*
 * Holds a role's numeric id and display name as a mutable pair.
 */
package com.selneren.tiancheng.bean

data class RoleResDTO(
    var roleId: Int,
    var roleName: String

)
