/*
 * Declares a service type that has no endpoints of its own.
 */
package com.caldavel.fismobile.api.sma_service

interface HSATaxFormsServiceGateway
