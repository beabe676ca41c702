/*
 * Result has no fields, so it carries no data.
 */
package com.garrilix.common.model.videoshow

class VerificationCodeModel {
    class Result
}
